// The views of layout activity_main as the Kotlin Android Extensions plugin named them
// (kotlinx.android.synthetic.main.activity_main.*), looked up with findViewById.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Each of these properties runs findViewById on every read and caches nothing. The lookup searches
 * the activity's current content view, so it finds nothing before the layout is set. A view of
 * another class under the id fails the read with a ClassCastException at the cast to the declared
 * type.
 */
val Activity.bottom_navigation: BottomNavigationView get() = findViewById(R.id.bottom_navigation)
val Activity.bottomNavigationContainer: MotionLayout get() = findViewById(R.id.bottomNavigationContainer)
val Activity.menu_badge_cart_count_text_view: TextView get() = findViewById(R.id.menu_badge_cart_count_text_view)
val Activity.cartProductImage: ImageView get() = findViewById(R.id.cartProductImage)
val Activity.navBarDrawer: LinearLayout get() = findViewById(R.id.navBarDrawer)
val Activity.drawerRecyclerView: RecyclerView get() = findViewById(R.id.drawerRecyclerView)
