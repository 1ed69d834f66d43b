/*
 * Lists request kinds: the HTTP verbs plus variants for URL-encoded forms and for expecting or
 * skipping a response body.
 */
package com.fenlatia.android.networking

enum class HttpMethod {
    Head,
    Get,
    GetWithNoResponse,
    Put,
    Post,
    PostWithNoResponse,
    Patch,
    Delete,
    PutWithResponse,
    PutUrlEncodedFormWithResponse,
    DeleteWithResponse,
    PostUrlEncodedForm,
    PutUrlEncodedForm,
    PatchUrlEncodedForm
}
