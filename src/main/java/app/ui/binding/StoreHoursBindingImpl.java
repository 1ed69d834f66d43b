/*
 * Concrete data binding for a store card with name, phone, status and status-update texts. Two
 * model variables drive it: a Store sets the name, the phone, the phone's visibility and the
 * card's tag, and a StoreStatus sets the status texts and the status-update icon's visibility.
 * Setters mark bit 0x1 for the store or 0x2 for the status under the lock and request a rebind;
 * invalidateAll sets 0x8. executeBindings updates each group when its own bit or 0x8 is set. The
 * HoursTextView and other views are only stored in the superclass, and executeBindings writes to
 * none of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.api.models.Store;
import com.fenlatia.android.api.models.StoreStatus;
import com.fenlatia.android.ui.common.HoursTextView;

public class StoreHoursBindingImpl extends StoreHoursBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 28 of the 29-slot bindings array come from these ids. Slots 0 to 6 are the
        // seven views found through layout tags, which are the ones whose tags are cleared after
        // the super call.
        sViewsWithIds.put(2131362694, 7);
        sViewsWithIds.put(2131362636, 8);
        sViewsWithIds.put(2131362635, 9);
        sViewsWithIds.put(2131362639, 10);
        sViewsWithIds.put(2131362642, 11);
        sViewsWithIds.put(2131363139, 12);
        sViewsWithIds.put(2131362641, 13);
        sViewsWithIds.put(2131363465, 14);
        sViewsWithIds.put(2131363436, 15);
        sViewsWithIds.put(2131363440, 16);
        sViewsWithIds.put(2131362558, 17);
        sViewsWithIds.put(2131363452, 18);
        sViewsWithIds.put(2131363455, 19);
        sViewsWithIds.put(2131363453, 20);
        sViewsWithIds.put(2131363457, 21);
        sViewsWithIds.put(2131363458, 22);
        sViewsWithIds.put(2131363456, 23);
        sViewsWithIds.put(2131363451, 24);
        sViewsWithIds.put(2131363454, 25);
        sViewsWithIds.put(2131362637, 26);
        sViewsWithIds.put(2131363442, 27);
        sViewsWithIds.put(2131362125, 28);
    }

    public StoreHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private StoreHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[28]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[26]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (HoursTextView) bindings[24]
            , (TextView) bindings[18]
            , (HoursTextView) bindings[20]
            , (HoursTextView) bindings[25]
            , (HoursTextView) bindings[19]
            , (HoursTextView) bindings[23]
            , (HoursTextView) bindings[21]
            , (HoursTextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // These tags have served mapBindings and are cleared. storeLayout's tag is later reused to
        // carry the store id.
        this.phoneImage.setTag(null);
        this.statusUpdateImage.setTag(null);
        this.storeLayout.setTag(null);
        this.storeNameText.setTag(null);
        this.storePhoneText.setTag(null);
        this.storeStatusText.setTag(null);
        this.storeStatusUpdateText.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh pending, so the first executeBindings fills
        // both groups even before any model is set, using null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 65 and 64 match the ones setStore and setStoreStatus pass to notifyPropertyChanged.
        // A value of the wrong type for its id throws ClassCastException at the cast.
        if (65 == variableId) {
            setStore((Store) variable);
        }
        else if (64 == variableId) {
            setStoreStatus((StoreStatus) variable);
        }
        else if (12 == variableId) {
            // the listener variable is accepted but not bound to any view
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setStoreStatus(@Nullable StoreStatus storeStatus) {
        this.mStoreStatus = storeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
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
            // The flags are copied and cleared together under the lock. A setter running during
            // this method then sets a new bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storeIdStore = null;
        String storeNameStore = null;
        int boolStoreStatusStatusUpdateEmptyViewINVISIBLEViewVISIBLE = 0;
        StoreStatus storeStatus = mStoreStatus;
        String storeStatusStatusUpdateStoreStatus = null;
        Store store = mStore;
        String storePhoneStore = null;
        String storeStatusStatusStoreStatus = null;
        int boolStorePhoneStoreViewVISIBLEViewGONE = 0;
        boolean storeStatusStatusUpdateEmptyString = false;
        boolean storePhoneStoreNotNull = false;

        // 0x9 is the store bit plus full refresh. With a null store every store string stays null,
        // so the phone views become GONE and the name text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {

                if (store != null) {
                    // read store.phone
                    storePhoneStore = store.getPhone();
                    // read store.name
                    storeNameStore = store.getName();
                    // read store.id
                    storeIdStore = store.getId();
                }

                // read (store.phone) != (null)
                storePhoneStoreNotNull = (storePhoneStore) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(storePhoneStoreNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (store.phone) != (null) ? View.VISIBLE : View.GONE
                boolStorePhoneStoreViewVISIBLEViewGONE = ((storePhoneStoreNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa is the status bit plus full refresh. For example, setStoreStatus alone leaves flags
        // 0x2: 0x2 & 0xa is nonzero and 0x2 & 0x9 is zero, so the store views are left untouched.
        // A null StoreStatus leaves statusUpdate null, and "".equals(null) is false, so the icon
        // stays VISIBLE; only an empty-string update hides it.
        if ((dirtyFlags & 0xaL) != 0) {

                if (storeStatus != null) {
                    // read storeStatus.statusUpdate
                    storeStatusStatusUpdateStoreStatus = storeStatus.getStatusUpdate();
                    // read storeStatus.status
                    storeStatusStatusStoreStatus = storeStatus.getStatus();
                }

                // read (storeStatus.statusUpdate) == ("")
                storeStatusStatusUpdateEmptyString = "".equals(storeStatusStatusUpdateStoreStatus);
            if((dirtyFlags & 0xaL) != 0) {
                if(storeStatusStatusUpdateEmptyString) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (storeStatus.statusUpdate) == ("") ? View.INVISIBLE : View.VISIBLE
                boolStoreStatusStatusUpdateEmptyViewINVISIBLEViewVISIBLE = ((storeStatusStatusUpdateEmptyString) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The phone icon and phone text share one visibility value. A store without a phone
            // therefore drops both from the layout with GONE rather than leaving a gap.
            this.phoneImage.setVisibility(boolStorePhoneStoreViewVISIBLEViewGONE);
            // Puts the store id in storeLayout's plain tag. Code that later reads that view's
            // getTag gets the current store's id, or null when the store or its id is null.
            this.storeLayout.setTag(storeIdStore);
            TextViewBindingAdapter.setText(this.storeNameText, storeNameStore);
            TextViewBindingAdapter.setText(this.storePhoneText, storePhoneStore);
            this.storePhoneText.setVisibility(boolStorePhoneStoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // INVISIBLE keeps the icon's space in the layout, so an empty status update hides the
            // icon without shifting nearby views, unlike the GONE used for the phone.
            this.statusUpdateImage.setVisibility(boolStoreStatusStatusUpdateEmptyViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.storeStatusText, storeStatusStatusStoreStatus);
            TextViewBindingAdapter.setText(this.storeStatusUpdateText, storeStatusStatusUpdateStoreStatus);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
