package net.galviza.client.karacaeu.base.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

abstract class BaseListActivity<T : ViewDataBinding, K : ViewDataBinding, L: Any, V : BaseViewModel>
    : BaseActivity<T, V>(){
    lateinit var adapter: BaseAdapter<K, L>

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Passes only non-null items and clicks on to this activity's bindItem and onItemClicked.
        adapter = object : BaseAdapter<K, L>(getListLayoutId(), true){
            override fun bindItem(itemBinding: K, item: L?, position: Int) {
                item?.let{
                    this@BaseListActivity.bindItem(itemBinding, it, position)
                }
            }

            override fun onItemClicked(data: L?, position: Int, binding: K) {
                data?.let {
                    onItemClicked(data, position)
                }
            }

            override fun getItemId(position: Int): Long {
                // getLongIdOfItem returns -1 for every position, so every item id is -1.
                return (getLongIdOfItem(position) ?: -1)
            }
        }
        super.onCreate(savedInstanceState)
    }

    fun getLongIdOfItem(position: Int): Long{
        return -1
    }

    open fun onItemClicked(data: L, position: Int){
    }

    abstract fun bindItem(dataBinding: K, item: L, position: Int)

    @LayoutRes
    abstract fun getListLayoutId(): Int
}
