/*
 * Holds five views of a tabbed screen, a root ConstraintLayout, an icon, a TabLayout, a title and
 * a ViewPager2, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Only stores the views; nothing in this class links tabLayout with pager.
   */
  public TabPagerBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView tabIcon,
      @NonNull TabLayout tabLayout, @NonNull TextView tabTitle, @NonNull ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.tabIcon = tabIcon;
    this.tabLayout = tabLayout;
    this.tabTitle = tabTitle;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
