@file:JvmName("ViewExtensions")

package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.drawee.view.SimpleDraweeView
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartFlash
import com.fenlatia.android.models.HorizontalListProduct
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

/*
 * Extension helpers for views, fragments and activities, the companions of [ViewUtils]. Each
 * "visible" flavour shows with VISIBLE and hides with GONE, except the ones named for INVISIBLE.
 */

// ---- visibility ----

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** The two-argument form, for callers that pass the view. */
@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) = ViewUtils.setVisible(view, visible)

fun View.setVisibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setVisibleIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setShown(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setShownIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setDisplayed(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setViewVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setVisibleFlag(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setButtonVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setDividerVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setOptionVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.showIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.show(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.showOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.showOrHide(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.displayIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.visibleIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.toggleVisibility(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.updateVisibility(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** As FavoritesFragment's calls read it: true shows the view, false makes it GONE. */
fun View.gone(shown: Boolean) = ViewUtils.setVisible(this, shown)

/** false keeps the view's space (INVISIBLE). */
fun View.showOrInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible)

/** VISIBLE when true, GONE when false. */
var View.visible: Boolean
    @JvmName("isVisibleProperty") get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty") set(value) = ViewUtils.setVisible(this, value)

/** VISIBLE when true, GONE when false. */
var View.displayed: Boolean
    @JvmName("isDisplayedProperty") get() = visibility == View.VISIBLE
    @JvmName("setDisplayedProperty") set(value) = ViewUtils.setVisible(this, value)

fun View.animateVisibility(visible: Boolean, duration: Long) =
    ViewUtils.animateVisibility(this, visible, duration)

// ---- animation ----

/** Plays [technique] on the view; [block] runs when it ends. */
fun View.animate(technique: Techniques, duration: Long = 500L, block: (() -> Unit)? = null) {
    YoYo.with(technique)
        .duration(duration)
        .onEnd { block?.invoke() }
        .playOn(this)
}

/** Plays [technique] [repeat] more times after the first, then runs [block]. */
fun View.playAnimation(technique: Techniques, duration: Long, repeat: Int, block: () -> Unit) {
    YoYo.with(technique)
        .duration(duration)
        .repeat(repeat)
        .onEnd { block() }
        .playOn(this)
}

fun RecyclerView.runLayoutAnimation(@AnimRes animation: Int) =
    ViewUtils.applyRecyclerStyle(this, animation)

@JvmName("runLayoutAnimationOn")
fun runLayoutAnimation(recyclerView: RecyclerView, @AnimRes animation: Int) =
    ViewUtils.applyRecyclerStyle(recyclerView, animation)

/** Carousel look: the layout animation [animation] on the list's items. */
fun RecyclerView.setCarouselDecoration(@AnimRes animation: Int) =
    ViewUtils.applyRecyclerStyle(this, animation)

/** A divider line between rows, with a blank first line on top when [topPadding] is true. */
fun RecyclerView.applyDefaultDivider(topPadding: Boolean = false) {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    if (topPadding) setPadding(paddingLeft, ViewUtils.dpToPx(8), paddingRight, paddingBottom)
}

// ---- sizes ----

fun dpToPx(dp: Int): Int = ViewUtils.dpToPx(dp)

fun dpToPx(dp: Float): Float = ViewUtils.dpToPx(dp)

fun dp(dp: Int): Int = ViewUtils.dpToPx(dp)

fun dp(dp: Float): Float = ViewUtils.dpToPx(dp)

/** This many dp in pixels. */
val Int.dp: Int
    get() = ViewUtils.dpToPx(this)

/** This many dp in pixels. */
val Int.px: Int
    get() = ViewUtils.dpToPx(this)

/** A pixel size (from getDimension) rounded to whole pixels. */
fun Float.roundToPx(): Int = roundToInt()

fun View.applyPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)

// ---- images ----

/**
 * Loads [url]: Fresco for a SimpleDraweeView, Glide otherwise, center-cropped with [centerCrop],
 * without the cross-fade with [dontAnimate], reporting to [listener] when given.
 */
fun ImageView.loadImage(
    url: String?,
    listener: RequestListener<out Drawable?>? = null,
    centerCrop: Boolean = false,
    dontAnimate: Boolean = false
) {
    if (this is SimpleDraweeView && listener == null) {
        ViewUtils.loadImage(this, url)
        return
    }
    var request = Glide.with(this).load(url)
    if (centerCrop) request = request.centerCrop()
    if (dontAnimate) request = request.dontAnimate()
    @Suppress("UNCHECKED_CAST")
    if (listener != null) request = request.listener(listener as RequestListener<Drawable>)
    request.into(this)
}

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

fun ImageView.loadImageWithListener(
    url: String?,
    listener: RequestListener<out Drawable?>,
    centerCrop: Boolean = false,
    dontAnimate: Boolean = false
) = loadImage(url, listener, centerCrop, dontAnimate)

fun ImageView.loadUrl(url: String?) = ViewUtils.loadImage(this, url)

fun SimpleDraweeView.loadFrescoImage(url: String?) {
    setImageURI(if (url.isNullOrBlank()) null else Uri.parse(url), null)
}

/** The logo of a brand of the shop ("fenlatia", "oshkosh", "skiphop"); other brands show none. */
fun ImageView.loadBrandImage(brand: String?) {
    when (brand?.lowercase(Locale.US)?.replace(" ", "")) {
        "fenlatia" -> setImageResource(R.drawable.ic_fenlatia_logo)
        "oshkosh" -> setImageResource(R.drawable.ic_oshkosh_logo)
        "skiphop" -> setImageResource(R.drawable.ic_skip_hop_logo)
        else -> setImageDrawable(null)
    }
}

@JvmName("loadBrandImageInto")
fun loadBrandImage(view: ImageView, brand: String?) = view.loadBrandImage(brand)

// ---- text ----

fun TextView.strikeThrough() = ViewUtils.strikeThrough(this)

/** Sets [text] with the keys of [links] turned into tappable spans (see ViewUtils.linkifyText). */
fun setTransformedText(
    text: String,
    textView: TextView,
    color: Int,
    underline: Boolean,
    links: Map<String, () -> Any?>
) = ViewUtils.linkifyText(text, textView, color, underline, links)

/** Re-applies the field's hint to its TextInputLayout, which draws the hint itself. */
fun EditText.refreshHint() {
    var parentView = parent
    while (parentView != null && parentView !is TextInputLayout) parentView = parentView.parent
    (parentView as? TextInputLayout)?.hint = hint
}

// ---- input fields and their errors ----

fun TextInputLayout.showError(message: String?, show: Boolean = true) =
    ViewUtils.setError(this, message, show)

fun TextInputLayout.showError(@StringRes message: Int, show: Boolean = true) =
    ViewUtils.setErrorResource(this, message, show)

fun TextInputLayout.setErrorResource(@StringRes message: Int, show: Boolean) =
    ViewUtils.setErrorResource(this, message, show)

fun TextInputLayout.setErrorState(message: String?, show: Boolean) =
    ViewUtils.setError(this, message, show)

/** Error text drawn in [appearanceId]; [visibility] false clears the error. */
fun TextInputLayout.setErrorAppearance(@StyleRes appearanceId: Int, visibility: Boolean) {
    setErrorTextAppearance(appearanceId)
    if (!visibility) ViewUtils.setError(this, null, false)
}

/** Hint drawn in [appearanceId]; [showError] false also clears the error. */
fun TextInputLayout.setHintAppearance(@StyleRes appearanceId: Int, showError: Boolean) {
    setHintTextAppearance(appearanceId)
    if (!showError) ViewUtils.setError(this, null, false)
}

fun TextInputLayout.applyStyle(@StyleRes appearanceId: Int, showError: Boolean) =
    setHintAppearance(appearanceId, showError)

fun EditText.setInputEnabled(enabled: Boolean) {
    isEnabled = enabled
}

fun TextInputLayout.setLayoutEnabled(enabled: Boolean) {
    isEnabled = enabled
}

fun EditText.setup() = ViewUtils.setupTextInput(this)

fun EditText.setupTextInput() = ViewUtils.setupTextInput(this)

fun EditText.setUpTextInput() = ViewUtils.setupTextInput(this)

/** Password entry: masked text, no suggestions, "done" on the keyboard. */
fun EditText.configurePasswordInput() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    imeOptions = EditorInfo.IME_ACTION_DONE
    isSingleLine = true
}

/** Marks the field as one whose entries the analytics tracking follows (the view's tag). */
fun EditText.setTrackAnalytics() {
    tag = TRACK_ANALYTICS_TAG
}

const val TRACK_ANALYTICS_TAG = "trackAnalytics"

// ---- keyboard ----

fun Context.hideKeyboard(windowToken: IBinder?) = ViewUtils.hideKeyboard(this, windowToken)

fun Fragment.dismissKeyboard() = ViewUtils.hideKeyboard(this)

fun Activity.setKeyboardVisible(visible: Boolean) {
    val focus = currentFocus ?: window?.decorView ?: return
    if (visible) ViewUtils.showKeyboard(focus) else ViewUtils.hideKeyboard(this, focus.windowToken)
}

fun View.showKeyboard() = ViewUtils.focusAndShowKeyboard(this)

// ---- navigation ----

fun Fragment.navigate(directions: NavDirections) = ViewUtils.navigate(this, directions)

fun Fragment.navigate(@IdRes destination: Int, args: Bundle? = null) =
    ViewUtils.navigate(this, destination, args)

fun Fragment.navigateTo(directions: NavDirections) = ViewUtils.navigate(this, directions)

fun Fragment.navigateTo(@IdRes destination: Int, args: Bundle? = null) =
    ViewUtils.navigate(this, destination, args)

/** Opens [destination] for the product named [productName]. */
fun Fragment.navigateTo(@IdRes destination: Int, productName: String?) =
    ViewUtils.navigate(this, destination, Bundle().apply { putString("productName", productName) })

fun Fragment.navigateWithDirections(directions: NavDirections) = ViewUtils.navigate(this, directions)

fun Fragment.navigateToDestination(@IdRes destination: Int, args: Bundle?) =
    ViewUtils.navigate(this, destination, args)

/** Navigates only when the current destination has the action, so a double tap does not crash. */
fun Fragment.navigateSafe(directions: NavDirections) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null) {
        controller.navigate(directions)
    }
}

/** Whether the fragment is attached to a navigation graph and can navigate now. */
val Fragment.isNavigable: Boolean
    get() = isAdded && try {
        findNavController().currentDestination != null
    } catch (e: IllegalStateException) {
        false
    }

/** [intent] wrapped in the system chooser titled [title]. */
fun Fragment.prepareIntent(intent: Intent, title: String): Intent =
    ViewUtils.wrapIntent(this, intent, title)

/** The app's page in the system settings (to grant a denied permission). */
fun Fragment.openAppSettings() {
    val context = context ?: return
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** Starts the postponed enter transition once [view] is about to be drawn. */
fun Fragment.startPostponedTransition(view: View) {
    view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            startPostponedEnterTransition()
            return true
        }
    })
}

/** The flags as a list, for the activity starters below. */
fun flagsOf(vararg flags: Int): List<Int> = flags.toList()

private fun Activity.startByName(className: String, flags: List<Int>) {
    val intent = Intent().setClassName(this, className)
    flags.forEach { intent.addFlags(it) }
    if (flags.any { it and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finish()
}

/** Opens the main activity with [flags] and finishes this one. */
fun Activity.startMainActivity(flags: List<Int>) =
    startByName("com.fenlatia.android.ui.MainActivity", flags)

fun Activity.startHomeActivity(flags: List<Int>) = startMainActivity(flags)

/** Opens the sign-in screens on a fresh task and finishes this activity. */
fun Activity.navigateToLogin() =
    startByName(
        "com.fenlatia.android.ui.authentication.AuthenticationActivity",
        listOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )

// ---- the activity's chrome ----

fun Activity.setBottomNavigationVisible(visible: Boolean) = ViewUtils.setBottomNavigationVisible(this, visible)

fun Activity.showBottomNavigation(visible: Boolean) = ViewUtils.setBottomNavigationVisible(this, visible)

fun Activity.setNavigationBarVisible(visible: Boolean) = ViewUtils.setBottomNavigationVisible(this, visible)

fun Activity.showHideBNBar(visible: Boolean) = ViewUtils.setBottomNavigationVisible(this, visible)

/** The cart count badge on the bottom bar. */
fun Activity.showHideBadge(visible: Boolean) =
    ViewUtils.setVisible(findViewById(R.id.menu_badge_cart_count_text_view), visible)

fun Activity.showHideToolbar(visible: Boolean) = ViewUtils.setToolbarVisible(this, visible)

/** Lays the content under a transparent status bar, or restores the default bar. */
fun Activity.setTransparentStatusBar(transparent: Boolean) {
    val window = window ?: return
    val decor = window.decorView
    if (transparent) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        decor.systemUiVisibility = decor.systemUiVisibility and
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
    }
}

/** Full screen (status and navigation bars hidden) when [fullScreen], the normal bars otherwise. */
fun Activity.adjustSystemUiVisibility(fullScreen: Boolean) {
    val decor = window?.decorView ?: return
    decor.systemUiVisibility = if (fullScreen) {
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    } else {
        View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/** Blocks touches while a payment or request runs. */
fun Fragment.lockScreen() = ViewUtils.showLoading(this)

fun Fragment.unlockScreen() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun Fragment.dismissLoading() = unlockScreen()

fun Fragment.dismissProgress() = unlockScreen()

// ---- messages ----

fun Context.showSystemToast(message: String?) {
    Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes message: Int) = ViewUtils.showToastResource(this, message)

/** Each flash message of the cart as a toast. */
fun Fragment.showFlashes(flashes: List<CartFlash>?) = ViewUtils.showFlashMessages(this, flashes)

// ---- permissions, device ----

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.getDeviceId(): String = ViewUtils.getDeviceId(this)

/** Whether the active network is connected. */
@Suppress("DEPRECATION")
fun ConnectivityManager.isConnected(): Boolean = activeNetworkInfo?.isConnected == true

/** Whether the text is a number ("12.5", "20"), as a price must be before it is formatted. */
fun String.isNumeric(): Boolean = trim().toDoubleOrNull() != null

// ---- live data ----

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/** The current value, which must be set. */
fun <T> LiveData<T>.requireValue(): T =
    value ?: throw IllegalStateException("LiveData has no value")

/**
 * Each value set on the source reaches the observers once: a value that was delivered is not
 * delivered again when an observer (re)subscribes, e.g. after a configuration change.
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val source = this
    return object : MediatorLiveData<T>() {
        private var pending = false

        init {
            addSource(source) {
                pending = true
                value = it
            }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner) {
                if (pending) {
                    pending = false
                    observer.onChanged(it)
                }
            }
        }
    }
}

fun <T> LiveData<T>.asEvent(): LiveData<T> = toSingleEvent()

fun <T> LiveData<T>.enableLifecycleCallbacks(): LiveData<T> = toSingleEvent()

// ---- lists ----

fun <T> firstItem(list: List<T>): T = list.first()

fun <T> MutableList<T>.moveItem(item: T, index: Int) = ViewUtils.moveItem(this, item, index)

@JvmName("moveItemIn")
fun <T> moveItem(list: MutableList<T>, item: T, index: Int) = ViewUtils.moveItem(list, item, index)

fun <T> moveToIndex(list: MutableList<T>, item: T, index: Int) = ViewUtils.moveItem(list, item, index)

/** Moves [item] to [index]; true when the list held it. */
fun <T> MutableList<T>.moveToTopOfList(item: T, index: Int): Boolean {
    if (!remove(item)) return false
    add(index.coerceIn(0, size), item)
    return true
}

// ---- numbers, prices, dates ----

fun Long.absolute(): Long = abs(this)

fun Int.absolute(): Int = abs(this)

/** Rounded to [decimals] decimal places: 3.14159.roundTo(2) is 3.14. */
fun Double.roundTo(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return (this * factor).roundToInt() / factor
}

fun round(value: Double, decimals: Int): Double = value.roundTo(decimals)

fun Double.formatPrice(): String = ViewUtils.formatPrice(this)

/** "$12.00" followed by [suffix]. */
fun Double.toPriceString(suffix: String = ""): String = ViewUtils.formatPrice(this) + suffix

/** "25% off" when [msrp] is above this price, "" otherwise. */
fun Double.toSavingsText(msrp: Double): String {
    if (msrp <= 0.0 || this >= msrp) return ""
    return "${((msrp - this) / msrp * 100).roundToInt()}% off"
}

/** Whole percent off the list price (see ViewUtils.discountPercent). */
val HorizontalListProduct.amountOff: Int
    get() = ViewUtils.discountPercent(this)

fun paymentIconFor(cardType: String?): Int = ViewUtils.paymentIconFor(cardType)

/** A null flag counts as false. */
fun Boolean?.checkIfNil(): Boolean = this ?: false

/** The price text style of a product that is, or is not, on clearance. */
fun Boolean?.toPriceStyle(): Int = ViewUtils.priceStyleFor(this)

fun Boolean?.toClearanceStyle(): Int = ViewUtils.priceStyleFor(this)

fun Boolean?.toColor(): Int = ViewUtils.priceStyleFor(this)

fun String.formatDate(withTime: Boolean, fullYear: Boolean): String =
    ViewUtils.formatDate(this, withTime, fullYear)

@JvmName("formatDateOf")
fun formatDate(date: String?, withTime: Boolean, fullYear: Boolean): String =
    ViewUtils.formatDate(date, withTime, fullYear)

/** A date of birth ("2019-05-20") as "05/20/2019"; other text unchanged. */
fun String.formatDisplayDate(): String = ViewUtils.formatDate(this, false, true)

fun String.toDisplayDate(): String = formatDisplayDate()

fun formatTitle(title: String): String = ViewUtils.formatTitle(title)

fun getLabel(page: String): String = ViewUtils.getTitle(page)

/** [url] with [params] appended as a query string (see String.addQueryParams). */
@JvmName("addQueryParamsTo")
fun addQueryParams(url: String, params: Map<String, String?>): String = url.addQueryParams(params)
