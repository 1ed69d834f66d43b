package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.IBinder
import android.provider.Settings
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.address2.generateDeviceId
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartFlash
import com.fenlatia.android.models.HorizontalListProduct
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * View helpers shared by screens, adapters and data-binding classes: visibility, images, input
 * fields and their errors, keyboard, navigation, the main activity's bottom bar, and the small
 * formatting rules (prices, dates, price styles, payment icons) that the views show.
 */
object ViewUtils {

    // ---- visibility ----

    /** true shows the view, false removes it from the layout (GONE). A null view is ignored. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showIf(view: View?, visible: Boolean) = setVisible(view, visible)

    /** false keeps the view's space in the layout (INVISIBLE). */
    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Shows and starts the shimmer while loading; stops and hides it afterwards. */
    @JvmStatic
    fun setShimmerVisible(shimmer: ShimmerFrameLayout?, visible: Boolean) {
        if (shimmer == null) return
        if (visible) {
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        } else {
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
        }
    }

    /** Fades the view in (made VISIBLE first) or out (GONE once the fade ends) over [duration] ms. */
    @JvmStatic
    fun animateVisibility(view: View?, visible: Boolean, duration: Long) {
        if (view == null) return
        view.animate().cancel()
        if (visible) {
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration).setListener(null)
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
            }
        }
    }

    /** Whether any part of [view] lies inside the visible area of [scrollContainer]. */
    @JvmStatic
    fun isVisibleInScroll(scrollContainer: View, view: View): Boolean {
        val bounds = Rect()
        scrollContainer.getHitRect(bounds)
        return view.getLocalVisibleRect(bounds)
    }

    // ---- images ----

    /**
     * Loads [url] into the view: a Fresco [SimpleDraweeView] through its own pipeline, any other
     * ImageView through Glide. A null or blank url clears the image.
     */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?) {
        if (view == null) return
        if (url.isNullOrBlank()) {
            if (view is SimpleDraweeView) view.setImageURI(null as Uri?) else view.setImageDrawable(null)
            return
        }
        if (view is SimpleDraweeView) {
            view.setImageURI(url)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }

    /** Loads [uri]; a Fresco view also takes [scaleType] for the actual image when given. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, uri: Uri?, scaleType: ScalingUtils.ScaleType? = null) {
        if (view == null) return
        if (view is SimpleDraweeView) {
            if (scaleType != null) view.hierarchy.setActualImageScaleType(scaleType)
            view.setImageURI(uri, null)
        } else {
            Glide.with(view).load(uri).into(view)
        }
    }

    /** Loads [url] through Glide and reports the result to [listener]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, listener: RequestListener<out Drawable?>?) {
        Glide.with(view).load(url).listener(listener as RequestListener<Drawable>?).into(view)
    }

    @JvmStatic
    fun setImageUrl(view: ImageView?, url: String?) = loadImage(view, url)

    @JvmStatic
    fun loadImageUrl(view: ImageView?, url: String?) = loadImage(view, url)

    @JvmStatic
    fun setImage(view: ImageView?, url: String?) = loadImage(view, url)

    // ---- text ----

    /** Draws a line through the text, as for a struck-out list price. */
    @JvmStatic
    fun strikeThrough(textView: TextView?) {
        if (textView == null) return
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** Applies a text appearance style (a price style of the product models). */
    @JvmStatic
    fun setTextStyle(textView: TextView?, @StyleRes style: Int) {
        if (textView != null && style != 0) TextViewCompat.setTextAppearance(textView, style)
    }

    @JvmStatic
    fun setPriceStyle(textView: TextView?, @StyleRes style: Int) = setTextStyle(textView, style)

    @JvmStatic
    fun applyTextStyle(textView: TextView?, @StyleRes style: Int) = setTextStyle(textView, style)

    /** The product models hand their price style over as the review count (see BaseProduct). */
    @JvmStatic
    fun setReviewCount(textView: TextView?, @StyleRes style: Int) = setTextStyle(textView, style)

    /**
     * Sets [text] on [textView] and turns each occurrence of a key of [links] into a tappable
     * span, drawn in [color] and underlined when [underline] is true, that runs the key's value.
     */
    @JvmStatic
    fun linkifyText(
        text: String,
        textView: TextView,
        color: Int,
        underline: Boolean,
        links: Map<String, () -> Any?>
    ) {
        val spannable = SpannableString(text)
        for ((linkText, action) in links) {
            if (linkText.isEmpty()) continue
            var start = text.indexOf(linkText)
            while (start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        action()
                    }

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = underline
                    }
                }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(linkText, start + linkText.length)
            }
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = android.graphics.Color.TRANSPARENT
    }

    @JvmStatic
    fun setTextWithLinks(
        text: String,
        textView: TextView,
        color: Int,
        underline: Boolean,
        links: Map<String, () -> Any?>
    ) = linkifyText(text, textView, color, underline, links)

    // ---- input fields and errors ----

    /** Shows [message] under the field when [show] is true; false clears and collapses the error. */
    @JvmStatic
    @JvmOverloads
    fun setError(layout: TextInputLayout?, message: String?, show: Boolean = true) {
        if (layout == null) return
        if (show) {
            layout.isErrorEnabled = true
            layout.error = message
        } else {
            layout.error = null
            layout.isErrorEnabled = false
        }
    }

    @JvmStatic
    fun showError(layout: TextInputLayout?, message: String?) = setError(layout, message, true)

    @JvmStatic
    fun clearError(layout: TextInputLayout?, message: String?, show: Boolean) =
        setError(layout, message, show)

    @JvmStatic
    fun setErrorText(layout: TextInputLayout?, message: String?) = setError(layout, message, true)

    @JvmStatic
    fun setErrorMessage(layout: TextInputLayout?, message: String?, show: Boolean) =
        setError(layout, message, show)

    @JvmStatic
    fun showFieldError(layout: TextInputLayout?, message: String?, show: Boolean) =
        setError(layout, message, show)

    @JvmStatic
    fun setErrorResource(layout: TextInputLayout?, @StringRes message: Int, show: Boolean) {
        if (layout == null) return
        setError(layout, layout.context.getString(message), show)
    }

    /** Single-line text field that moves on to the next field from the keyboard. */
    @JvmStatic
    fun setupTextInput(editText: EditText?) {
        if (editText == null) return
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    /** Single-line search field whose keyboard action is "search". */
    @JvmStatic
    fun setupEditText(editText: EditText?) {
        if (editText == null) return
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    @JvmStatic
    fun configureInput(editText: EditText?) = setupEditText(editText)

    /** Turns off the keyboard's suggestions and auto-correction for codes and pins. */
    @JvmStatic
    fun disableSuggestions(editText: EditText?) {
        if (editText == null) return
        editText.inputType = editText.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /** Removes all text from the field. */
    @JvmStatic
    fun removeAll(editText: EditText?) {
        editText?.text?.clear()
    }

    /**
     * Taps on the field's compound drawables: the start (left) drawable runs [leftIconTapped],
     * the end (right) drawable [rightIconTapped], and the top drawable, the icon drawn in the
     * middle above the text, [centerIconTapped]. Other touches reach the field as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setOnEditTextActions(
        editText: EditText,
        leftIconTapped: (() -> Unit)?,
        rightIconTapped: (() -> Unit)?,
        centerIconTapped: (() -> Unit)?
    ) {
        editText.setOnTouchListener { v, event ->
            if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
            val (left, top, right, _) = editText.compoundDrawables
            val x = event.x.toInt()
            val y = event.y.toInt()
            when {
                left != null && x <= v.paddingLeft + left.bounds.width() && leftIconTapped != null -> {
                    leftIconTapped(); true
                }
                right != null && x >= v.width - v.paddingRight - right.bounds.width() && rightIconTapped != null -> {
                    rightIconTapped(); true
                }
                top != null && y <= v.paddingTop + top.bounds.height() && centerIconTapped != null -> {
                    centerIconTapped(); true
                }
                else -> false
            }
        }
    }

    @JvmStatic
    fun setDrawableActions(
        editText: EditText,
        leftIconTapped: (() -> Unit)?,
        rightIconTapped: (() -> Unit)?,
        centerIconTapped: (() -> Unit)?
    ) = setOnEditTextActions(editText, leftIconTapped, rightIconTapped, centerIconTapped)

    // ---- keyboard ----

    /** Hides the soft keyboard for the fragment's view. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val token = fragment.view?.windowToken ?: fragment.activity?.currentFocus?.windowToken ?: return
        hideKeyboard(fragment.requireContext(), token)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, windowToken: IBinder?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(context: Context, windowToken: IBinder?) = hideKeyboard(context, windowToken)

    @JvmStatic
    fun showKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun focusAndShowKeyboard(view: View?) {
        if (view == null) return
        view.requestFocus()
        view.post { showKeyboard(view) }
    }

    // ---- dimensions and animation ----

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun animateView(view: View?, technique: Techniques) {
        if (view == null) return
        YoYo.with(technique).playOn(view)
    }

    @JvmStatic
    fun animateText(view: View?, technique: Techniques) = animateView(view, technique)

    /** Gives the list the layout animation [animation] and runs it. */
    @JvmStatic
    fun applyRecyclerStyle(recyclerView: RecyclerView?, @AnimRes animation: Int) {
        if (recyclerView == null) return
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, animation)
        recyclerView.scheduleLayoutAnimation()
    }

    // ---- navigation ----

    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, @IdRes destination: Int, args: android.os.Bundle? = null) {
        fragment.findNavController().navigate(destination, args)
    }

    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        fragment.findNavController().navigate(directions)
    }

    @JvmStatic
    fun navigateTo(fragment: Fragment, directions: NavDirections) = navigate(fragment, directions)

    /** Goes back one step in the fragment's navigation graph. */
    @JvmStatic
    fun backTo(fragment: Fragment) {
        fragment.findNavController().popBackStack()
    }

    /**
     * The NavHostFragment tagged [tag], or a new one for [graphId] added to [containerId] under
     * that tag.
     */
    @JvmStatic
    fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        tag: String,
        graphId: Int,
        @IdRes containerId: Int
    ): NavHostFragment {
        val existing = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
        existing?.let { return it }
        val navHostFragment = NavHostFragment.create(graphId)
        fragmentManager.beginTransaction()
            .add(containerId, navHostFragment, tag)
            .commitNow()
        return navHostFragment
    }

    // ---- the main activity's chrome ----

    /** The bottom bar of MainActivity: the menu together with the cart badge and image. */
    @JvmStatic
    fun setBottomNavigationVisible(activity: Activity?, visible: Boolean) {
        setVisible(activity?.findViewById(R.id.bottomNavigationContainer), visible)
    }

    @JvmStatic
    fun setBottomBarVisible(activity: Activity?, visible: Boolean) =
        setBottomNavigationVisible(activity, visible)

    /** The product image that flies into the cart tab. */
    @JvmStatic
    fun setCartImageVisible(activity: Activity?, visible: Boolean) {
        setVisible(activity?.findViewById(R.id.cartProductImage), visible)
    }

    /** The activity's action bar, where it has one. */
    @JvmStatic
    fun setToolbarVisible(activity: Activity?, visible: Boolean) {
        val actionBar = (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar ?: return
        if (visible) actionBar.show() else actionBar.hide()
    }

    /**
     * Light status bar with dark icons while the product detail header is shown ([animated]
     * true: the screen scrolled under the header), the default bar otherwise.
     */
    @JvmStatic
    fun updateStatusBar(activity: Activity, animated: Boolean) {
        val window = activity.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decor = window.decorView
        decor.systemUiVisibility = if (animated) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Blocks touches on the fragment's screen while a request runs. */
    @JvmStatic
    fun showLoading(fragment: Fragment) {
        fragment.activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    // ---- activities and intents ----

    /** Opens the main (home) screen on a fresh task and closes [activity]. */
    @JvmStatic
    fun goToHomeScreen(activity: Activity) {
        val intent = Intent().setClassName(activity, "com.fenlatia.android.ui.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Starts [activity]'s own class again with [flags] added, and finishes this instance. */
    @JvmStatic
    fun restartActivity(activity: Activity, flags: List<Int>) {
        val intent = Intent(activity, activity.javaClass)
        flags.forEach { intent.addFlags(it) }
        activity.startActivity(intent)
        activity.finish()
    }

    /** Ends the sign-in screens: opens the main screen and finishes [activity]. */
    @JvmStatic
    fun finishActivity(activity: Activity) = activity.startMainActivity(emptyList())

    /** [intent] wrapped in the system chooser titled [title]. */
    @JvmStatic
    fun wrapIntent(fragment: Fragment, intent: Intent, title: String): Intent =
        Intent.createChooser(intent, title)

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToastResource(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun hasPermission(fragment: Fragment, permission: String): Boolean {
        val context = fragment.context ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    // ---- device and locale ----

    @JvmStatic
    fun getDeviceId(context: Context): String = generateDeviceId()

    /** The app's current locale, e.g. "en_US". */
    @JvmStatic
    fun getAppLocale(context: Context): String {
        val locales = context.resources.configuration.locales
        return (if (locales.isEmpty) Locale.getDefault() else locales[0]).toString()
    }

    @JvmStatic
    fun getCurrencyCode(context: Context): String {
        val locales = context.resources.configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return try {
            Currency.getInstance(locale).currencyCode
        } catch (e: IllegalArgumentException) {
            "USD"
        }
    }

    /**
     * The postal code of the device's last known location, or "" without location permission,
     * a location or a geocoder result.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getZipCode(context: Context): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return ""
        return try {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return ""
            val location = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time } ?: return ""
            Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.postalCode.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    // ---- formatting ----

    /** "$12.50"; negative amounts keep their sign. */
    @JvmStatic
    fun formatPrice(price: Double): String = String.format(Locale.US, "$%.2f", price)

    private val isoFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
    )

    private fun parseDate(date: String): Date? {
        val text = date.trim().replace("Z", "+0000")
        for (pattern in isoFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text)
            } catch (e: Exception) {
                // next pattern
            }
        }
        return null
    }

    /** "MM/dd/yyyy". */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)

    /** A backend date as "MM/dd/yy" (see the three-argument form). */
    @JvmStatic
    fun formatDate(date: String?): String = formatDate(date, false, false)

    /**
     * An order date from the backend ("2021-03-04T10:15:00Z" or "2021-03-04") as "03/04/21", or
     * "03/04/2021" with [fullYear], followed by " 10:15AM" with [withTime]. Text that is not a
     * date is returned unchanged.
     */
    @JvmStatic
    fun formatDate(date: String?, withTime: Boolean, fullYear: Boolean): String {
        if (date.isNullOrBlank()) return ""
        val parsed = parseDate(date) ?: return date
        val pattern = (if (fullYear) "MM/dd/yyyy" else "MM/dd/yy") + (if (withTime) " hh:mma" else "")
        return SimpleDateFormat(pattern, Locale.US).format(parsed)
    }

    /** A reward's expiry as "MM/dd/yy", "" without one. */
    @JvmStatic
    fun formatRewardsDate(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("MM/dd/yy", Locale.US).format(date)

    /** The title of a page from its key: "home" gives "Home". */
    @JvmStatic
    fun getTitle(page: String): String = formatTitle(page)

    /** Each word starts with a capital letter: "hi, jane" gives "Hi, Jane". */
    @JvmStatic
    fun formatTitle(title: String): String =
        title.trim().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }

    // ---- product display rules ----

    /** The price text style: clearance prices stand out, other prices are black. */
    @JvmStatic
    @StyleRes
    fun priceStyleFor(isClearance: Boolean?): Int =
        if (isClearance == true) R.style.ClearancePrice else R.style.ProductPriceBlack

    @JvmStatic
    fun priceStyleOf(isClearance: Boolean?): Int = priceStyleFor(isClearance)

    @JvmStatic
    fun booleanToInt(isClearance: Boolean?): Int = priceStyleFor(isClearance)

    @JvmStatic
    fun toInt(isClearance: Boolean?): Int = priceStyleFor(isClearance)

    /** Whole percent off the list price: list 40.0 and price 30.0 give 25; no markdown gives 0. */
    @JvmStatic
    fun discountPercent(product: HorizontalListProduct): Int {
        val listPrice = product.salePrice
        val price = product.price
        if (listPrice <= 0.0 || price >= listPrice) return 0
        return ((listPrice - price) / listPrice * 100).roundToInt()
    }

    /** Icon of a payment type as the backend names it ("Visa", "Master", "PayPal", ...). */
    @JvmStatic
    @DrawableRes
    fun paymentIconFor(cardType: String?): Int = when (cardType?.lowercase(Locale.US)) {
        "amex" -> R.drawable.amex_card_icon
        "fenlatia" -> R.drawable.ic_fenlatia_card_logo
        "discover" -> R.drawable.discover_card_icon
        "jcb" -> R.drawable.jcb_card_icon
        "master", "mastercard" -> R.drawable.mastercard_icon
        "paypal" -> R.drawable.paypal_card_icon
        "union", "unionpay" -> R.drawable.unionpay_card_icon
        "venmo" -> R.drawable.venmo_card_icon
        "visa" -> R.drawable.visa_card_icon
        else -> R.drawable.ic_menu_payment_card
    }

    @JvmStatic
    fun getPaymentIcon(cardType: String?): Int = paymentIconFor(cardType)

    @JvmStatic
    fun cardIconResource(cardType: String?): Int = paymentIconFor(cardType)

    /** Each flash message of the cart (an applied or dropped promotion, ...) as a toast. */
    @JvmStatic
    fun showFlashMessages(fragment: Fragment, flashes: List<CartFlash>?) {
        val context = fragment.context ?: return
        flashes.orEmpty().forEach { showToast(context, it.message) }
    }

    /** Moves [item] to [index] of [list]; a list without the item is left as it is. */
    @JvmStatic
    fun <T> moveItem(list: MutableList<T>, item: T, index: Int) {
        if (list.remove(item)) list.add(index.coerceIn(0, list.size), item)
    }
}
