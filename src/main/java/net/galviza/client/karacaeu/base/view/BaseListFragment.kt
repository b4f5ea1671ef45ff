/*
 * Base view-model fragment for list screens: before the parent onCreateView inflates the layout,
 * it creates a BaseAdapter from getListLayoutId and stores it in adapter. The adapter callbacks
 * skip null items and pass the rest to onBindItem and to onItemClicked(data, binding); clicks do
 * not pass on the position.
 */
package net.galviza.client.karacaeu.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

abstract class BaseListFragment<T : ViewDataBinding, K : ViewDataBinding, L : Any, V : BaseViewModel> :
    BaseViewModelFragment<T, V>() {

    /**
     * Replaced with a new instance on every onCreateView; reading it before the first onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseAdapter<K, L>


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = object : BaseAdapter<K, L>(getListLayoutId(), true) {
            override fun bindItem(itemBinding: K, item: L?, position: Int) {
                item?.let {
                    onBindItem(itemBinding, it, position)
                }
            }

            override fun onItemClicked(data: L?, position: Int, binding: K) {
                data?.let {
                    onItemClicked(data, binding)
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @LayoutRes
    abstract fun getListLayoutId(): Int

    abstract fun onBindItem(dataBinding: K, item: L, position: Int)
    open fun onItemClicked(data: L, binding: K) {

    }
}
