/*
 * Binds LinkComponent items into image-and-label cells on the product detail screen. bindItem
 * picks the link name whose key matches the fragment's language preference and splits it over two
 * lines. createViewHolder divides the display width by the current itemCount, after subtracting
 * margins. Cell widths therefore depend on how many items the adapter holds when holders are
 * created.
 */
package app.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractImageLabelBinding as PdpBenefitItemBinding
import app.cms.link.LinkComponent
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment

/**
 * RecyclerView adapter for product detail benefit items, each sized to share the screen width evenly.
 */
class BenefitItemAdapter(
    @JvmField val fragment:ProductDetailFragment
) :
    BaseAdapter<PdpBenefitItemBinding, LinkComponent>(R.layout.pdp_benefit_item, false) {




    override fun bindItem(binding: PdpBenefitItemBinding, item: LinkComponent?, position: Int) {
        if (item == null) return
        binding.image = item
        val label=binding.labelText

        var country_value:String?=null
        val itrName=item.linkName.entry
        // Takes the first entry whose key equals the language. If none matches, label.text is not
        // set and keeps any earlier value.
        for(name in itrName){
            if(name.key == fragment.altarexPref.language){
                country_value=name.value
                break
            }
        }
        label.isVisible = item.visible

        country_value?.let {
            val tmp=it.trim()
            var spaceCnt:Int=0
            tmp.forEach {
                if(it==' '){
                    spaceCnt ++
                }
            }

            // With one space or none, every space becomes a newline: "Free Shipping" becomes
            // "Free\nShipping". With more spaces, the first space is masked by a placeholder so
            // that the second space becomes the newline, and then the placeholder turns back into
            // a space: "Free fast home delivery" becomes "Free fast\nhome delivery".
            val mod =
            if(spaceCnt<=1) {
                tmp.replace(' ','\n')
            } else{
                val tmpX=tmp.replaceFirst(" ", "*d1#t")


                val xInd=tmpX.indexOf(' ')
                var newTmpx = if(xInd>=0)tmpX.replaceRange(xInd, xInd + 1,'\n'.toString()) else tmpX
                newTmpx.toString().replace("*d1#t"," ")

            }
            label.text=mod
        }
    }

    override fun createViewHolder(parent: ViewGroup): BaseHolder<PdpBenefitItemBinding, LinkComponent> {
        inflater= LayoutInflater.from(parent.context)
        binding= DataBindingUtil.inflate<PdpBenefitItemBinding>(inflater,layoutId,parent,false)
        val deviceWidth = parent.context.resources.displayMetrics.widthPixels
        val lastOffset=(parent.resources.getDimensionPixelSize(R.dimen.smallset_margin)*2)
        val preLastOffet=(parent.resources.getDimensionPixelSize(R.dimen.smallset_margin))
        // Example: a 1080 px display, an 8 px margin and 3 items give (1080 - 16 - 3*8*2) / 3 =
        // 1016 / 3 = 338 px per cell.
        val finalOffset = itemCount*preLastOffet*2
        val itemWidth=(deviceWidth-lastOffset-finalOffset)/itemCount

        (binding as PdpBenefitItemBinding).root.layoutParams.width= itemWidth
        return  BaseHolder<PdpBenefitItemBinding, LinkComponent>(binding!!,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<PdpBenefitItemBinding, LinkComponent> {
        return createViewHolder(parent)
    }


}
