/*
 * No-argument actions for home-page sections, run against the HomeFragment held by the
 * SectionCallbacks host. Kind 0 opens the store locator through navigateToStoreDefault with
 * default arguments. Kind 1 opens a product list for the fenlatia-doorbusters category at most
 * once per fragment. Other kinds throw NullPointerException.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.elvetro.ui.ElvetroFragment;

import com.fenlatia.android.ui.MainActivity;
import com.fenlatia.android.ui.navigation.NavigationType;
import com.fenlatia.android.ui.navigation.home.HomeFragment;
import com.fenlatia.android.utils.ParseMap;

public final class HomeFragmentAction extends k0.s.c.j implements k0.s.b.a<k0.m> {
    public final int kind;
    public final Object host;

    public HomeFragmentAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }

    @Override // k0.s.b.a
    public final k0.m invoke() {
        int i = this.kind;
        if (i == 0) {
            ElvetroFragment.navigateToStoreDefault(((HomeFragment.SectionCallbacks) this.host).fragment, null, null, null, false, false, null, 63, null);
            return k0.m.a;
        } else if (i == 1) {
            HomeFragment homeFragment = ((HomeFragment.SectionCallbacks) this.host).fragment;
            // The flag is set before the activity check. Once this action has been tried, it never
            // navigates again for this fragment, even if no MainActivity was found that time.
            if (!homeFragment.orderNavigated) {
                homeFragment.orderNavigated = true;
                FragmentActivity activity = homeFragment.getActivity();
                MainActivity mainActivity = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
                if (mainActivity != null) {
                    NavigationType navigationType = NavigationType.PLP;
                    // These ten entries become the Bundle for the list screen. searchEnabled and
                    // bopisEnabled are true, and filtersMap starts as a fresh ParseMap.
                    k0.g[] gVarArr = {new k0.g("uri", ""), new k0.g("categoryId", k0.x.j.n("fenlatia-doorbusters") ? "" : "fenlatia-doorbusters"), new k0.g("categoryName", ""), new k0.g("categorySubheading", ""), new k0.g("parentCategoryName", ""), new k0.g("categorySearchValue", ""), new k0.g("searchEnabled", Boolean.TRUE), new k0.g("bopisEnabled", Boolean.TRUE), new k0.g("filtersMap", new ParseMap(null, 1)), new k0.g("boostIds", "")};
                    MainActivity.navigateToDefault(mainActivity, navigationType, "fenlatia-doorbusters", null, null, BundleKt.bundleOf(gVarArr), false, null, 0, 236);
                }
            }
            return k0.m.a;
        } else {
            throw null;
        }
    }
}
