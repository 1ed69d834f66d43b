/*
 * Click listener for the kids screen. Mode 0 pops the MyKidsFragment's navigation back stack, mode
 * 1 opens the kid dialog through showKidDialog$default with a null argument, and other modes throw
 * a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.fenlatia.android.ui.navigation.account.MyKidsFragment;

public final class MyKidsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public MyKidsClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            MyKidsFragment.showKidDialog$default((MyKidsFragment) this.fragment, null, 1);
            return;
        }
        // Back navigation requires the fragment to be hosted by a navigation controller.
        FragmentKt.findNavController((MyKidsFragment) this.fragment).popBackStack();
    }
}
