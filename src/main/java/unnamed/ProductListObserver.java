/*
 * LiveData observer that drives a ProductListFragment. Mode 0 receives a category id: when a
 * non-null id differs from the current one, it stores the id, marks the header pending and
 * refetches products. Mode 1 receives an error message and does nothing for null or empty text. If
 * a heart toggle is pending, it clears the flag, recomputes that product's favorite state from the
 * adapter's heart items and refreshes its row. It then posts an empty selected filter and shows an
 * error popup with the message. Other modes throw a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.pdp.carousel.ProductListAdapter;
import app.popup.NotifyConfig;
import com.fenlatia.android.models.HeartsProductItem;
import com.fenlatia.android.models.OutfitsSizeView;
import com.fenlatia.android.models.ProductView;
import com.fenlatia.android.ui.common.popup.NotifyType;
import com.fenlatia.android.ui.navigation.shop.ProductListFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListObserver<T> implements Observer<T> {
    public final int mode;
    public final Object owner;

    public ProductListObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        int i = this.mode;
        boolean z = true;
        if (i == 0) {
            String str = (String) obj;
            // A null id is ignored. An id equal to the current one is also ignored, so repeated
            // emissions of the same category do not refetch.
            if (str == null) {
                return;
            }
            if (!Intrinsics.areEqual(str, ((ProductListFragment) this.owner).getCategoryId())) {
                ProductListFragment productListFragment = (ProductListFragment) this.owner;
                productListFragment.setCategoryId(str);
                productListFragment.setHeaderPending(true);
                // setCategoryId runs first, so the getCategoryId passed to fetchProducts already
                // returns the new id.
                productListFragment.getProductsViewModel().fetchProducts(((ProductListFragment) this.owner).getCategoryId(), false);
            }
        } else if (i != 1) {
            throw null;
        } else {
            String str2 = (String) obj;
            // A null or empty message skips the whole block, including the filter reset and the
            // popup.
            if (str2 != null && str2.length() != 0) {
                ProductListFragment productList = (ProductListFragment) this.owner;
                boolean z3 = productList.isHeartPending();
                // The pending flag is cleared before any row update, so one error message settles
                // at most one pending heart.
                if (z3) {
                    productList.setHeartPending(false);
                    Number number = productList.getPendingHeartPosition();
                    // Without a pending position the flag is still cleared, but no row is touched.
                    if (number != null) {
                        int intValue = number.intValue();
                        ProductListAdapter productListAdapter = ((ProductListFragment) this.owner).getProductAdapter();
                        Iterable iterable = productListAdapter.getProducts().get(intValue).getSizes();
                        // Collects the UPC of every size of the product at the pending position.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((OutfitsSizeView) it.next()).getUpc());
                        }
                        ProductView product = productListAdapter.getProducts().get(intValue);
                        Iterable iterable2 = productListAdapter.getHeartItems();
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((HeartsProductItem) it2.next()).getUpc());
                        }
                        // The product stays a favorite if one of its sizes or the product itself is still hearted
                        boolean z4 = false;
                        if (!arrayList2.isEmpty()) {
                            Iterator it3 = arrayList2.iterator();
                            while (it3.hasNext()) {
                                if (arrayList.contains((String) it3.next())) {
                                    z4 = true;
                                    break;
                                }
                            }
                        }
                        // If no size UPC matched, each hearted UPC is compared with the product id
                        // itself. For example, with sizes [A, B], hearts [C, P] and product id P,
                        // there is no size match but the id matches, so the favorite stays true.
                        // With hearts [C] alone it becomes false.
                        if (!z4) {
                            Iterable iterable3 = productListAdapter.getHeartItems();
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                            Iterator it4 = iterable3.iterator();
                            while (it4.hasNext()) {
                                arrayList3.add(((HeartsProductItem) it4.next()).getUpc());
                            }
                            boolean z5 = false;
                            if (!arrayList3.isEmpty()) {
                                Iterator it5 = arrayList3.iterator();
                                while (it5.hasNext()) {
                                    if (Intrinsics.areEqual((String) it5.next(), productListAdapter.getProducts().get(intValue).getProductId())) {
                                        z5 = true;
                                        break;
                                    }
                                }
                            }
                            if (!z5) {
                                z = false;
                            }
                        }
                        // z was initialized true, so the product is marked not favorite only when
                        // both searches fail.
                        product.setFavorite(z);
                        // Only the pending row is redrawn, and the fragment's selected product is
                        // then cleared.
                        productListAdapter.notifyItemChanged(intValue);
                        ((ProductListFragment) this.owner).setSelectedProduct(null);
                    }
                }
                ((ProductListFragment) this.owner).getProductsViewModel().getSelectedFilterLiveData().postValue("");
                ((ProductListFragment) this.owner).showPopup(new NotifyConfig(NotifyType.ALERT_ERROR, "", str2, null, true, false, 2000L, -1, -1, null, null, null, null));
            }
        }
    }
}
