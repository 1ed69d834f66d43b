/*
 * When the welcome video fails, hides the video view and shows the start image in its place.
 */
package app.auth.nav

import android.media.MediaPlayer
import android.view.View
import com.fenlatia.android.ui.authentication.WelcomeFragment

class WelcomeVideoErrorListener(val fragment: WelcomeFragment) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        fragment.binding.videoView.visibility = View.GONE
        fragment.binding.startImageView.visibility = View.VISIBLE
        // Returning true reports the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true
    }
}
