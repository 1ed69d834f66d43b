package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.MultiTypeListAdapter
import app.sheet.BaseBottomSheet
import app.ui.binding.ImageListBinding
import com.fenlatia.android.ui.adapters.SimpleType

/**
 * Bottom sheet with a vertical list of strings. Picking an item or tapping the close control
 * dismisses it. The system re-creates a shown sheet with the no-argument constructor, and the
 * list is then empty.
 */
class SimpleListSheet(private var items: List<String> = emptyList()) : BaseBottomSheet() {

    private lateinit var binding: ImageListBinding

    var onItemClicked: ((filterName: Any) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageListBinding.inflate(inflater, container, false)
        val baseDialogList = binding.list
        baseDialogList.adapter = MultiTypeListAdapter(SimpleType.SIMPLE_LIST, items.toMutableList()) {
            // The callback runs before dismissal. With no callback set, a tap only closes the
            // sheet.
            onItemClicked?.invoke(it)
            dismiss()
        }
        baseDialogList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // A missing TitleKey argument passes null, leaving the title empty.
        binding.title.text = arguments?.getString("TitleKey")
        binding.clickListener = View.OnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
