package app.viewmodel.tasks

/**
 * The redirect lookup DeeplinkRedirector works for: its url, callback and view model.
 */
class DeeplinkRerouteCallback(val owner: DeeplinkRerouteCoroutine)
