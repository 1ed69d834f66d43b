// Stand-in: MergeAdapter existed only in recyclerview 1.2.0 alphas, none of which is served; the released
// recyclerview names the same adapter ConcatAdapter.
package androidx.recyclerview.widget

typealias MergeAdapter = ConcatAdapter
