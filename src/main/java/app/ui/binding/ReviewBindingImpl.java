/*
 * Concrete data binding for a review card that tracks changed inputs in a dirty-bit mask. Setters
 * record a bit and request a rebind. executeBindings then takes and clears the mask under the
 * lock. It copies the review's rating, age label, date, location and nickname into the views with
 * matching visibility and loads the title into the avatar image. Only views whose inputs changed
 * are touched. invalidateAll, called from the constructor, forces the first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.models.bv.ReviewView;
import com.fenlatia.android.ui.common.FenlatiaRatingBar;

public class ReviewBindingImpl extends ReviewBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362109, 7);
        sViewsWithIds.put(2131362459, 8);
    }
    // Bit 0: title, bit 1: review, bit 3: full rebind; higher bits record the visibility branches taken
    public long mDirtyFlags = -1L;

    public ReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array. The private constructor reads all nine slots, 0 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[6]
            , (Guideline) bindings[8]
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            , (FenlatiaRatingBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // mapBindings found these views through their binding tags. The tags are cleared once the
        // views are held in fields.
        this.nicknameText.setTag(null);
        this.card.setTag(null);
        this.avatarImage.setTag(null);
        this.ratingBar.setTag(null);
        this.bodyText.setTag(null);
        this.helpfulText.setTag(null);
        this.submittedText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass. Without it, the views would keep their layout values until
        // some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x8 is the full-rebind bit, and every test in
                // executeBindings includes it (both 0xa and 0x9 contain 0x8), so all views update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the title. It has no dedicated setter, so the field, dirty bit 0x1,
        // change notification and rebind request are handled inline.
        if (30 == variableId) {
            this.title = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        else if (52 == variableId) {
            // Id 52 goes through setReview, so the same bit, notification and rebind apply as for
            // a direct call.
            setReview((ReviewView) variable);
        }
        else if (12 == variableId) {
            // accepted, but this layout does not use it
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReview(@Nullable ReviewView Review) {
        this.review = Review;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask. A new review therefore refreshes the rating and the
            // four text views with their visibility, but not the avatar image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        ReviewView review = this.review;
        float reviewReviewRating = 0.0f;
        String reviewUserAge = null;
        String reviewUserLocation = null;
        String reviewDisplayName = null;
        String reviewReviewDate = null;
        int reviewShowUserAgeVISIBLEGONE = 0;
        int reviewShowUserLocationVISIBLEGONE = 0;
        int reviewShowReviewDateVISIBLEGONE = 0;
        int reviewShowDisplayNameVISIBLEGONE = 0;
        boolean reviewShowUserLocation = false;
        boolean reviewShowDisplayName = false;
        boolean reviewShowUserAge = false;
        boolean reviewShowReviewDate = false;

        // 0xa means the review changed (0x2) or everything is being rebound (0x8). Example: after
        // setReview alone the mask is 0x2, so this block runs and the avatar block below does not.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null review, every value keeps its default: rating 0, null texts and all four
            // flags false. The four text views are then set to GONE.
            if (review != null) {
                reviewShowUserLocation = review.getUserLocationVisibility();
                reviewShowDisplayName = review.getShowDisplayName();
                reviewReviewRating = review.getRating();
                reviewUserAge = review.getReviewAgeByLabel();
                reviewShowUserAge = review.getReviewAgeByLabelVisibility();
                reviewUserLocation = review.getUserLocation();
                reviewDisplayName = review.getUserNickName();
                reviewShowReviewDate = review.getShowReviewDate();
                reviewReviewDate = review.getReviewDate();
            }
            // Each of these blocks records which visibility branch was taken. Location sets 0x20
            // or 0x10, display name 0x800 or 0x400, age 0x80 or 0x40, and review date 0x200 or
            // 0x100.
            if((dirtyFlags & 0xaL) != 0) {
                if(reviewShowUserLocation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(reviewShowDisplayName) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(reviewShowUserAge) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(reviewShowReviewDate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // True maps to VISIBLE and false to GONE, so a hidden view also gives up its space in
            // the layout.
            reviewShowUserAgeVISIBLEGONE = reviewShowUserAge ? View.VISIBLE : View.GONE;
            reviewShowUserLocationVISIBLEGONE = reviewShowUserLocation ? View.VISIBLE : View.GONE;
            reviewShowReviewDateVISIBLEGONE = reviewShowReviewDate ? View.VISIBLE : View.GONE;
            reviewShowDisplayNameVISIBLEGONE = reviewShowDisplayName ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Text and visibility for each view come from the same snapshot of the review taken
            // above. TextViewBindingAdapter.setText leaves a view untouched when its text is
            // unchanged.
            TextViewBindingAdapter.setText(this.bodyText, reviewUserAge);
            this.bodyText.setVisibility(reviewShowUserAgeVISIBLEGONE);
            // RatingBarBindingAdapter.setRating calls setRating only when the value differs from
            // the bar's current rating.
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewReviewRating);
            TextViewBindingAdapter.setText(this.submittedText, reviewReviewDate);
            this.submittedText.setVisibility(reviewShowReviewDateVISIBLEGONE);
            TextViewBindingAdapter.setText(this.helpfulText, reviewUserLocation);
            this.helpfulText.setVisibility(reviewShowUserLocationVISIBLEGONE);
            TextViewBindingAdapter.setText(this.nicknameText, reviewDisplayName);
            this.nicknameText.setVisibility(reviewShowDisplayNameVISIBLEGONE);
        }
        // 0x9 means the title changed (0x1) or a full rebind is due (0x8). A review change alone
        // (0x2) does not reload the avatar.
        if ((dirtyFlags & 0x9L) != 0) {
            // The title string is what loadImage receives for the avatar, so it serves as the
            // image source.
            app.util.ViewUtils.loadImage(this.avatarImage, title);
        }
    }
}
