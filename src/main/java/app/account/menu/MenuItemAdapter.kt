/*
 * Binds the account screen's list, where each MenuItemView picks its row kind through its itemType
 * ordinal: a loyalty header, a focused menu item or a plain menu item card. The header is the
 * complex row: it configures the progress arc, hides text that LoyaltyAnimationCallback or
 * ProgressUpdateListener later animates back in, and fills the assets carousel and the orders
 * list. The orders list's entry animation is gated by isAssetSelected, which the default
 * checkedChangedCallback flips to true after the first bind so later binds skip it. Listeners are
 * captured when a header is bound, so set them before binding.
 */
package app.account.menu

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.carousel.CmsAssetsAdapter
import app.ui.binding.HomeBinding
import app.ui.binding.MenuItemBinding
import app.ui.binding.MenuItemCardBinding
import app.util.show
import app.util.showIf
import app.util.roundToPx
import com.fenlatia.android.R
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.MenuItemView
import com.fenlatia.android.ui.adapters.account.AccountItemTypes

class MenuItemAdapter(
    var menuItemsList: List<MenuItemView>,
    var assetCategoriesList: List<CMSAssetsView>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at each header bind and stored in the AssetSelectionHandler made there; assigning it
     * later only reaches headers bound afterwards.
     */
    var assetSelectedListener: ((asset: CMSAssetsView, isAssetSelected: Boolean) -> Unit)? =
        null
    /**
     * Used by onBindViewHolder as the flag that lets the orders list's layout animation run once;
     * it starts false, so the first header bind with orders animates.
     */
    var isAssetSelected: Boolean = false
    /**
     * Default callback stores its argument into isAssetSelected; the header bind calls it with
     * true after loading the orders animation. A replacement that doesn't set the flag makes the
     * animation load on every bind.
     */
    var checkedChangedCallback: ((isChecked: Boolean) -> Unit)? = {
        isAssetSelected = it
    }

    /**
     * The companion helpers are also called from LoyaltyAnimationCallback and
     * ProgressUpdateListener to reveal views that the header bind hid.
     */
    class HeaderViewHolder(var binding: HomeBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Reveals a view hidden at alpha 0: it becomes visible, fades to alpha 1 and slides
             * from 50 px above its place down to 0, both over 750 ms, so the two motions end
             * together.
             */
            fun animateSlideIn(holder: HeaderViewHolder, view: View) {
                // Fade in the view over 750 ms
                view.visibility = View.VISIBLE
                view.animate()
                    .alpha(1f)
                    .setDuration(750)
                    .setInterpolator(AccelerateInterpolator())
                    .start()

                // Slide the view to the normal position from a bit higher
                val animator = ObjectAnimator.ofFloat(view, "translationY", -50f, 0f)
                animator?.apply {
                    duration = 750
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
            }

            /**
             * Same 750 ms accelerating fade as animateSlideIn without the slide; the view must
             * already be at alpha 0, or no fade is seen.
             */
            fun fadeIn(holder: HeaderViewHolder, view: View) {
                view.visibility = View.VISIBLE
                view.animate()
                    .alpha(1f)
                    .setDuration(750)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            }
        }
    }

    class MenuItemViewHolder(var binding: MenuItemCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FocusedItemViewHolder(var binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One row per MenuItemView; assigning a new menuItemsList does not refresh the RecyclerView by
     * itself, so a notify call on the adapter is still needed.
     */
    override fun getItemCount(): Int {
        return menuItemsList.size
    }

    /**
     * Dispatches on the holder class made in onCreateViewHolder; any other holder type throws
     * IllegalArgumentException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val menuItem = menuItemsList[position]
            // Lets the orders list play its layout animation only once
            val pair = Pair(isAssetSelected, checkedChangedCallback)

            // True only when loyalty points are above zero, meaning the primary text and icon were
            // hidden below and must be revealed later by the callback or progress listener.
            var hasAnimated = false
            if (menuItem.loyaltyPointsView != null) {
                val loyaltyPointsView = menuItem.loyaltyPointsView!!
                // Null or blank loyaltyRewardsValue gives 0; otherwise the string is parsed, e.g.
                // "12" gives 12, and a non-numeric value throws NumberFormatException. The same
                // number becomes the badge text and the counter's start value.
                val badgeValue =
                    if (loyaltyPointsView.loyaltyRewardsValue.isNullOrBlank()) {
                        0
                    } else {
                        loyaltyPointsView.loyaltyRewardsValue!!.toInt()
                    }

                holder.binding.progressArc.apply {
                    setMaxValues(loyaltyPointsView.maxPoint)
                    setTitleString(loyaltyPointsView.progressPointTitle)
                    setHintString(loyaltyPointsView.progressPointSubTitle)
                    setDetailsString(loyaltyPointsView.progressDetailsLabel)
                    setCurrentValues(loyaltyPointsView.loyaltyPoint)
                    val loyaltyPts = loyaltyPointsView.loyaltyPoint
                    // Example: loyaltyPoint 0 leaves text and icon as they are; 150 sets both to
                    // alpha 0 and INVISIBLE so the later slide-in and fade-in have something to
                    // animate.
                    if (loyaltyPts > 0) {
                        hasAnimated = true
                        holder.binding.loyaltyPrimaryText.alpha = 0f
                        holder.binding.loyaltyPrimaryText.visibility = View.INVISIBLE
                        holder.binding.iconView.alpha = 0f
                        holder.binding.iconView.visibility = View.INVISIBLE
                    }
                }

                // The callback gets hasAnimated as just computed and badgeValue as the start of
                // the badge count.
                holder.binding.progressArc.setAnimatorCallback(
                    LoyaltyAnimationCallback(
                        loyaltyPointsView,
                        badgeValue,
                        holder,
                        hasAnimated,
                        assetCategoriesList,
                        assetSelectedListener
                    )
                )

                // The new-label text shows only when fenlatiaCardLabel has text; without it, the
                // secondary text gets large horizontal and regular vertical padding, converted
                // through roundToPx.
                holder.binding.loyaltyNewText.show(!loyaltyPointsView.fenlatiaCardLabel.isNullOrEmpty())
                if (loyaltyPointsView.fenlatiaCardLabel.isNullOrEmpty()) {
                    holder.binding.loyaltySecondaryText.apply {
                        val horizontalPadding =
                            context.resources.getDimension(R.dimen.layout_margin_large)
                                .roundToPx()
                        val verticalPadding =
                            context.resources.getDimension(R.dimen.layout_margin_regular)
                                .roundToPx()
                        setPadding(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )
                    }
                }

                holder.binding.apply {
                    setPrice(loyaltyPointsView.loyaltyRewardsTitle)

                    setClickListener(loyaltyPointsView.onClick)

                    setFooterClickListener(loyaltyPointsView.onShopNowClicked)

                    // Shows the parsed number, so a blank rewards value appears as 0.
                    setBadge(badgeValue.toString())

                    setSubtitle(loyaltyPointsView.loyaltyRewardsSubTitle)
                    setHeadline(loyaltyPointsView.loyaltyRewardsButtonTitle)

                    // With assets, the split guide moves to 0.4 and a new CmsAssetsAdapter is
                    // built on every bind, its actions routed through AssetSelectionHandler to
                    // assetSelectedListener; with none, the carousel is GONE.
                    if (assetCategoriesList.isNotEmpty()) {
                        assetCategoriesList.takeIf { it.isNotEmpty() }?.run {
                            holder.binding.splitGuide.setGuidelinePercent(0.4f)
                            itemsList.adapter = CmsAssetsAdapter().apply {
                                assets = assetCategoriesList
                                onAssetAction = AssetSelectionHandler(
                                    holder,
                                    hasAnimated,
                                    assetCategoriesList,
                                    assetSelectedListener
                                )
                            }
                            holder.binding.itemsList.visibility = View.VISIBLE
                        }
                    } else {
                        holder.binding.itemsList.visibility = View.GONE
                    }
                }
            }

            // Bind the order items data
            holder.binding.ordersList.apply {
                // With order tiles, the list is filled and its loading state cleared; with none,
                // it is hidden through showIf(false).
                if (menuItem.orderTilesList.size > 0) {
                    showIf(true)
                    ordersList = menuItem.orderTilesList
                    elvetroSessions = menuItem.elvetroSessions
                    loading = false

                    // Forward order actions and swipes to the menu item's listeners
                    setOnOrderActionSelectedListener(OrderActionHandler(holder, menuItem, pair))

                    setOnOrderTileSwipedListener(OrderSwipeHandler(holder, menuItem, pair))

                    // pair.first holds isAssetSelected as read at the start of this bind. On the
                    // first bind with orders it is false, so the layout animation loads and the
                    // callback gets true; with the default callback the next bind sees true and
                    // skips this.
                    if (pair.first == false) {
                        animation = AnimationUtils.loadAnimation(
                            holder.binding.root.context,
                            R.anim.layout_animation_from_bottom
                        )
                        pair.second?.invoke(true)
                    }
                } else {
                    showIf(false)
                }
            }

            // executePendingBindings applies the bound data now rather than on the next frame, so
            // a recycled row doesn't briefly show the previous item.
            holder.binding.menuItem = menuItem
            holder.binding.executePendingBindings()
        } else if (holder is FocusedItemViewHolder) {
            val menuItem = menuItemsList[position]

            holder.binding.menuItem = menuItem
            // The icon is set from iconImageId directly, besides whatever the layout takes from
            // the bound menuItem.
            holder.binding.iconView.setImageResource(menuItem.iconImageId)
            holder.binding.clickListener = menuItem.clickListener

            holder.binding.executePendingBindings()
        } else if (holder is MenuItemViewHolder) {
            val menuItem = menuItemsList[position]

            holder.binding.menuItem = menuItem
            holder.binding.clickListener = menuItem.clickListener

            holder.binding.executePendingBindings()
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * View type is the itemType enum ordinal, matched back in onCreateViewHolder; only TypeHeader,
     * TypeFocusedMenuItem and TypeMenuItem have layouts, and any other type throws there.
     */
    override fun getItemViewType(position: Int): Int {
        return menuItemsList[position].itemType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AccountItemTypes.TypeHeader.ordinal -> {
                // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
                val binding = DataBindingUtil.inflate<HomeBinding>(
                    inflater,
                    R.layout.list_item_my_account_header,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            AccountItemTypes.TypeFocusedMenuItem.ordinal -> {
                val binding = DataBindingUtil.inflate<MenuItemBinding>(
                    inflater,
                    R.layout.list_item_my_account_focused_menu_item,
                    parent,
                    false
                )
                FocusedItemViewHolder(binding)
            }
            AccountItemTypes.TypeMenuItem.ordinal -> {
                val binding = DataBindingUtil.inflate<MenuItemCardBinding>(
                    inflater,
                    R.layout.list_item_my_account_menu_item,
                    parent,
                    false
                )
                MenuItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


}
