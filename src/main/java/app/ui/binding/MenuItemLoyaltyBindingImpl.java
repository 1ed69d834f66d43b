/*
 * Binds a menu item and its loyalty points data, plus a price, badge, headline, subtitle and two
 * click listeners, to a layout of text views, cards, a list and a button. Each of the seven
 * setters stores its value, ORs in its own dirty bit under the binding's lock, notifies the
 * property id and requests a rebind. executeBindings takes and clears the mask, then updates only
 * the views whose bits are set. Menu item changes drive most of the work: texts come from the item
 * and its LoyaltyPointsView, and one boolean from that view decides which views are shown and
 * which are hidden.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlatia.android.models.LoyaltyPointsView;
import com.fenlatia.android.models.MenuItemView;
import com.fenlatia.android.ui.common.ColorArcProgressBar;
import com.fenlatia.android.ui.common.HorizontalProductList;
import com.fenlatia.android.ui.common.OrdersTileList;

public class MenuItemLoyaltyBindingImpl extends HomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag, placed in slots 15 to 23; the lower slots are
        // filled from tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361866, 15);
        sViewsWithIds.put(2131363068, 16);
        sViewsWithIds.put(2131363014, 17);
        sViewsWithIds.put(2131363268, 18);
        sViewsWithIds.put(2131362423, 19);
        sViewsWithIds.put(2131362701, 20);
        sViewsWithIds.put(2131363506, 21);
        sViewsWithIds.put(2131362554, 22);
        sViewsWithIds.put(2131363036, 23);
    }

    public MenuItemLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private MenuItemLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange returns false. Slot order
        // must match the superclass parameter order; many arguments are TextViews, so a swap would
        // compile and bind text to the wrong view.
        super(bindingComponent, root, 0
            , (OrdersTileList) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[19]
            , (Guideline) bindings[22]
            , (CardView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CardView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ColorArcProgressBar) bindings[17]
            , (HorizontalProductList) bindings[23]
            , (LottieAnimationView) bindings[16]
            , (Button) bindings[13]
            , (ImageView) bindings[18]
            , (Guideline) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.priceText.setTag(null);
        this.loyaltyTitleText.setTag(null);
        this.itemsList.setTag(null);
        this.rootLayout.setTag(null);
        this.removedText.setTag(null);
        this.summaryText.setTag(null);
        this.headerCard.setTag(null);
        this.loyaltySecondaryText.setTag(null);
        this.loyaltyPrimaryText.setTag(null);
        this.badgeText.setTag(null);
        this.headlineText.setTag(null);
        this.loyaltyNewText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.footerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the invalidate-all bit 0x80; every mask tested in
                // executeBindings includes 0x80, so all views update on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Seven variable ids map to seven setters; any other id leaves the binding untouched and
        // returns false. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setPrice((String) variable);
        }
        else if (33 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setFooterClickListener((View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setBadge((String) variable);
        }
        else if (54 == variableId) {
            setSubtitle((String) variable);
        }
        else if (34 == variableId) {
            setMenuItem((MenuItemView) variable);
        }
        else if (57 == variableId) {
            setHeadline((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable String Price) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // the id that setVariable accepts, then request a rebind; price uses bit 0x1.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x2 is read only by the header card's click listener branch.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFooterClickListener(@Nullable View.OnClickListener FooterClickListener) {
        // Bit 0x4 is read only by the footer button's listener branch.
        this.mFooterClickListener = FooterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setBadge(@Nullable String badge) {
        // Bit 0x8 sets the badge text; the badge view's visibility comes from the menu item
        // instead.
        this.mBadge = badge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Bit 0x10; the subtitle becomes the footer button's label, not the text of a separate
        // view.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable MenuItemView menuItem) {
        // Bit 0x20 feeds the 0xa0 block, which rereads every menu item and loyalty text and
        // recomputes all the visibilities.
        this.mMenuItem = menuItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String headline) {
        // Bit 0x40 is read only by the headline branch.
        this.mHeadline = headline;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a setter called during this pass set
            // a fresh bit and schedule another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch in this pass uses the same values.
        String price = mPrice;
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener footerClickListener = mFooterClickListener;
        String badge = mBadge;
        String subtitle = mSubtitle;
        MenuItemView menuItem = mMenuItem;
        String headline = mHeadline;

        // Derived texts stay null when the menu item or its loyalty data is missing, which clears
        // the matching text views below.
        String menuItemTitle = null;
        String menuItemDescription = null;
        String loyaltyTitle = null;
        String loyaltyText = null;
        String loyaltyText2 = null;
        String loyaltySummary = null;
        String loyaltyNew = null;
        // visible while the loyalty entry is removed
        int removedVisibility = 0;
        // visible while the loyalty entry is not removed
        int activeVisibility = 0;

        // 0xa0 is the menu item bit 0x20 or invalidate-all 0x80; the derived values are computed
        // only then, and the view updates that use them test the same mask.
        if ((dirtyFlags & 0xa0L) != 0) {
                LoyaltyPointsView menuItemLoyalty = null;
                // A null menu item leaves every text and the loyalty view null, so the flag below
                // stays false.
                if (menuItem != null) {
                    menuItemTitle = menuItem.getTitle();
                    menuItemDescription = menuItem.getDescription();
                    menuItemLoyalty = menuItem.getLoyaltyPointsView();
                }

                // Defaults to false, so without loyalty data the removed-state views are GONE and
                // the active-state views are VISIBLE.
                boolean menuItemLoyaltyRemoved = false;
                if (menuItemLoyalty != null) {
                    loyaltyTitle = menuItemLoyalty.getTitle();
                    loyaltyText = menuItemLoyalty.getProgressStatus();
                    loyaltyText2 = menuItemLoyalty.getFenlatiaCardLabel();
                    // The value from getHasAvailableRewards drives both visibilities below: true
                    // makes removedVisibility VISIBLE and activeVisibility GONE.
                    menuItemLoyaltyRemoved = menuItemLoyalty.getHasAvailableRewards();
                    loyaltySummary = menuItemLoyalty.getEmptyRewardsLabel();
                    loyaltyNew = menuItemLoyalty.getMemberSinceLabel();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(menuItemLoyaltyRemoved) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                removedVisibility = ((menuItemLoyaltyRemoved) ? (View.VISIBLE) : (View.GONE));
                // Always the opposite of the flag above, so at any time exactly one of the two
                // view groups is shown.
                boolean menuItemLoyaltyActive = !menuItemLoyaltyRemoved;
            if((dirtyFlags & 0xa0L) != 0) {
                if(menuItemLoyaltyActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                activeVisibility = ((menuItemLoyaltyActive) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x81: price bit or invalidate-all.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // All menu item updates share one mask, so a price change alone leaves these views
            // alone, while setting the menu item rewrites every one of them. The price, removed
            // text, badge and footer button follow removedVisibility, while the items list and
            // summary follow activeVisibility; with no loyalty data the first four are hidden and
            // the list and summary are shown.
            this.priceText.setVisibility(removedVisibility);
            TextViewBindingAdapter.setText(this.loyaltyTitleText, loyaltyTitle);
            this.itemsList.setVisibility(activeVisibility);
            this.removedText.setVisibility(removedVisibility);
            TextViewBindingAdapter.setText(this.summaryText, loyaltySummary);
            this.summaryText.setVisibility(activeVisibility);
            TextViewBindingAdapter.setText(this.loyaltySecondaryText, loyaltyText2);
            TextViewBindingAdapter.setText(this.loyaltyPrimaryText, loyaltyText);
            this.badgeText.setVisibility(removedVisibility);
            TextViewBindingAdapter.setText(this.loyaltyNewText, loyaltyNew);
            TextViewBindingAdapter.setText(this.descriptionText, menuItemDescription);
            TextViewBindingAdapter.setText(this.titleText, menuItemTitle);
            this.footerButton.setVisibility(removedVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // 0x82: the listener is set when clickListener changes or on full invalidation; null
            // clears it.
            this.headerCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88: badge bit or invalidate-all.
            TextViewBindingAdapter.setText(this.badgeText, badge);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is the headline bit 0x40 plus invalidate-all.
            TextViewBindingAdapter.setText(this.headlineText, headline);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // 0x84: footer listener bit or invalidate-all.
            this.footerButton.setOnClickListener(footerClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // 0x90: the footer button's text comes from subtitle, while its visibility comes from
            // the menu item block, so the two are set in separate branches.
            TextViewBindingAdapter.setText(this.footerButton, subtitle);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x80 before any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): footerClickListener
        flag 3 (0x8L): badge
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): menuItem
        flag 6 (0x40L): headline
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): menuItem.loyalty.removed is false
        flag 9 (0x200L): menuItem.loyalty.removed is true
        flag 10 (0x400L): !menuItem.loyalty.removed is false
        flag 11 (0x800L): !menuItem.loyalty.removed is true
    flag mapping end*/
}
