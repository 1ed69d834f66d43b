/*
 * Once the welcome video is prepared, sets it to loop, installs an info listener and starts
 * playback. When the first video frame renders, the start image is faded through
 * fragment.fadeImage.
 */
package app.auth.nav

import android.media.MediaPlayer
import com.fenlatia.android.ui.authentication.WelcomeFragment

class WelcomeVideoPreparedListener(val fragment: WelcomeFragment) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.isLooping = true
        // The listener is set before start so the rendering-start event is not missed; any other
        // info code returns false as unhandled.
        fragment.binding.videoView.setOnInfoListener { _: MediaPlayer?, what: Int, _: Int ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                fragment.fadeImage(fragment.binding.startImageView, true)
                return@setOnInfoListener true
            }
            false
        }
        fragment.binding.videoView.start()
    }
}
