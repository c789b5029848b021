/*
 * Shows each purchased item of a list as one pager page. instantiateItem inflates an empty
 * placeholder RelativeLayout for each position, records it in viewsByPosition and fills it through
 * bindItem. notifyDataSetChanged rebinds every recorded placeholder in place before the base class
 * runs, so callers set items first and then notify. bindItem swaps the placeholder's children for
 * a fresh default template and fills it from the entry at that position: images, code, name with
 * price, holder, description and properties grouped by category.
 */
package app.chat.sync

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.ContainerBinding
import com.bumptech.glide.RequestManager
import images.ImageType
import models.PurchasedItemEntry
import models.TicketContext
import pager.PageAdapter
import presentation.PresentationTemplate
import signature.ImageSignature
import ticketing.resolveTicketHolder
import app.fragment.PurchasesViewerFragment
import util.PriceFormatter
import views.hide
import views.setTextOrHide
import java.util.HashMap

class PurchasedItemPagerAdapter(val purchasesViewerFragment: PurchasesViewerFragment,
                                val context: Context
) : PageAdapter() {
    /**
     * Entries may be null. A null entry leaves its page's placeholder as it was, because bindItem
     * returns before clearing it. Assigning a new list redraws nothing until notifyDataSetChanged
     * runs.
     */
    var items: List<PurchasedItemEntry?> = listOf()
    /**
     * Keeps one placeholder per position, replaced when that position is instantiated again.
     * destroyItem only detaches the view and does not remove it here, so notifyDataSetChanged also
     * rebinds pages the pager has dropped.
     */
    val viewsByPosition: HashMap<Int, View> = HashMap()

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(v: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so identity with the
        // view decides the match. An object that is not a RelativeLayout fails the cast.
        return v == `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching (false), so it takes its layout params from
        // container while addView below does the only attach.
        val objectView = LayoutInflater.from(context).inflate(R.layout.item_purchased_item_placeholder, container, false)
        val layout = objectView as RelativeLayout
        val binding = ContainerBinding(2, layout, layout)

        // A position past the end of items gets an empty placeholder. A later notifyDataSetChanged
        // fills it once the list is long enough.
        if (position < items.size) {
            bindItem(binding, position)
        }
        viewsByPosition[position] = layout
        container.addView(layout)
        return layout
    }

    override fun destroyItem(position: Int, parent: ViewGroup, `object`: Any) {
        val view = `object` as View
        parent.removeView(view)
    }

    /**
     * Rebinds before calling the base class so that pages already shown display the new entries.
     * Only indexes inside items are visited: if the list shrinks from 5 to 3, recorded pages 3 and
     * 4 keep their old content.
     */
    override fun notifyDataSetChanged() {
        items.forEachIndexed { index, purchasedItem ->
            val view = viewsByPosition[index]
            if (view != null) {
                val layout = view as RelativeLayout
                val binding = ContainerBinding(2, layout, layout)
                bindItem(binding, index)
            }
        }
        super.notifyDataSetChanged()
    }

    /**
     * position must be a valid index of items, or the lookup throws; both callers check this. Each
     * call builds the page from a fresh template, so every visibility check below starts from the
     * template's own state.
     */
    fun bindItem(binding: ContainerBinding, position: Int) {
        val container: ViewGroup = binding.container as RelativeLayout
        val purchasedItemWithContent = items[position] ?: return
        val purchasedItem = purchasedItemWithContent.item

        val presentationTemplate = PresentationTemplate.values().firstOrNull { it.templateId == purchasedItem.details().templateId }

        // Clearing first stops repeated binds of the same page from stacking templates.
        container.removeAllViews()
        val layoutId = R.layout.item_purchased_item_template_default
        val contentView = LayoutInflater.from(context).inflate(layoutId, container, false)

        container.addView(contentView)

        val purchasedItemArtworkView = contentView.requireChild<ImageView>(R.id.artworkImageView)
        val codeContent = contentView.requireChild<LinearLayout>(R.id.codeContent)
        val purchasedItemFixedCodeView = contentView.requireChild<ImageView>(R.id.fixedPrimaryImageView)
        val codeHumanReadable = contentView.requireChild<TextView>(R.id.humanReadableCode)
        val purchasedItemProofView = contentView.requireChild<ImageView>(R.id.proofImageView)
        val purchaseItemProperties = contentView.requireChild<LinearLayout>(R.id.purchaseItemProperties)
        val purchasedItemDescription = contentView.requireChild<TextView>(R.id.purchasedItemDescription)
        val purchasedItemDescriptionContent = contentView.requireChild<LinearLayout>(R.id.purchasedItemDescriptionContent)
        val purchasedItemDescriptionHeader = contentView.requireChild<TextView>(R.id.purchasedItemDescriptionHeader)
        val purchasedItemName = contentView.requireChild<TextView>(R.id.purchasedItemName)
        val purchasedItemReceiver = contentView.requireChild<TextView>(R.id.purchasedItemReceiver)
        val purchasedItemShareButton = contentView.requireChild<AppCompatButton>(R.id.purchasedItemShareButton)
        val codeHeader = contentView.requireChild<TextView>(R.id.scanCode)

        val content = purchasedItem.details()

        val imageMap = purchasedItemWithContent.images

        val proofBitmap = imageMap.get(ImageType.PURCHASED_ITEM_PROOF)
        // If the key is present with a null value, the view is shown but nothing is loaded; if the
        // key is missing, the view is hidden. The signature built from the image version joins the
        // url in Glide's cache key.
        if (imageMap.containsKey(ImageType.PURCHASED_ITEM_PROOF)) {
            if (purchasedItemProofView.visibility != View.VISIBLE) {
                purchasedItemProofView.visibility = View.VISIBLE
            }
            proofBitmap?.let { proofBitmap ->
                (Glide.with(context) as RequestManager)
                        .load(proofBitmap.url)
                        .signature(ImageSignature(proofBitmap.version)).priority(Priority.NORMAL)
                        .into(purchasedItemProofView)
            }
        }
        else {
            purchasedItemProofView.hide()
        }

        val artworkBitmap = imageMap.get(ImageType.PURCHASED_ITEM_ARTWORK)
        // Follows the same rule as the proof image: a present key means visible, and a null value
        // means no load.
        if (imageMap.containsKey(ImageType.PURCHASED_ITEM_ARTWORK)) {
            if (purchasedItemArtworkView.visibility != View.VISIBLE) {
                purchasedItemArtworkView.visibility = View.VISIBLE
            }
            artworkBitmap?.let { artworkBitmap ->
                (Glide.with(context) as RequestManager)
                        .load(artworkBitmap.url)
                        .signature(ImageSignature(artworkBitmap.version)).priority(Priority.NORMAL)
                        .into(purchasedItemArtworkView)
            }
        }
        else {
            purchasedItemArtworkView.hide()
        }

        val purchasedItemFixedCode = content.code
        val purchasedItemHumanReadableCode = content.humanReadableCode
        // The block is shown when either value is non-empty. Each text view is then handled
        // separately by setTextOrHide with its own value.
        if ((purchasedItemFixedCode != null && purchasedItemFixedCode.isNotEmpty()) || (purchasedItemHumanReadableCode != null && purchasedItemHumanReadableCode.isNotEmpty())) {
            if (codeContent.visibility != View.VISIBLE) {
                codeContent.visibility = View.VISIBLE
            }
            codeHeader.setTextOrHide(purchasedItemFixedCode)
            codeHumanReadable.setTextOrHide(purchasedItemHumanReadableCode)
        }
        else {
            codeContent.hide()
        }

        // A null amount counts as 0, so only a positive amount gets a price. Example: name "Cap"
        // with amount 250 gives "Cap" plus a space and PriceFormatter's output for 250 and the
        // currency. A null name leaves only that output, and no price leaves the name alone.
        val conversionPrice = if ((content.amount ?: 0) > 0) {
            val price = content.amount
            val currency = content.currency
            PriceFormatter.format(price, currency)
        } else null
        var vendorAddressText = content.name
        if (conversionPrice != null) {
            if (vendorAddressText != null) {
                vendorAddressText = "$vendorAddressText $conversionPrice"
            } else {
                vendorAddressText = conversionPrice
            }
        }

        purchasedItemName.setTextOrHide(vendorAddressText)

        // Whose item it is, from the chat users the viewer observes (a users change rebinds the pages): "You" for the
        // user's own, else the holder's nickname.
        val viewModel = purchasesViewerFragment.viewModel
        // When the fragment has no viewModel, the context has a null app user id and an empty
        // nickname map.
        purchasedItemReceiver.setTextOrHide(resolveTicketHolder(TicketContext(viewModel?.appUserService?.appUser?.id?.toString(),
                viewModel?.users.orEmpty().associate { it.id.toString() to it.nickname.orEmpty() }), content.holderId, context.getString(R.string.you)))

        val purchasedItemDescriptionText = content.description
        // A null or empty description hides the whole description block.
        if (purchasedItemDescriptionText != null) {
            if (purchasedItemDescriptionText.isNotEmpty()) {
                if (purchasedItemDescriptionContent.visibility != View.VISIBLE) {
                    purchasedItemDescriptionContent.visibility = View.VISIBLE
                }
                purchasedItemDescription.setTextOrHide(purchasedItemDescriptionText)
            }
            else {
                purchasedItemDescriptionContent.hide()
            }
        }
        else {
            purchasedItemDescriptionContent.hide()
        }

        // compareBy puts a null category first, and sortedWith is stable, so properties within one
        // category keep their original order.
        val propertyItems = purchasedItem.properties.sortedWith(compareBy { it.category })

        if (propertyItems.isNotEmpty()) {
            if (purchaseItemProperties.visibility != View.VISIBLE) {
                purchaseItemProperties.visibility = View.VISIBLE
            }

            purchaseItemProperties.removeAllViews()

            // category starts at null, so a first group whose category is null gets no header. A
            // header is added each time the category changes: categories B, A, B sort to A, B, B,
            // giving headers A and B with two rows under B.
            var category: String? = null
            for (propertyItem in propertyItems) {
                if (category != propertyItem.category) {
                    category = propertyItem.category

                    // The root of the header layout must be a TextView, or this cast fails.
                    val categoryHeaderView = LayoutInflater.from(context)
                            .inflate(R.layout.item_purchased_property_header, purchaseItemProperties, false) as TextView
                    categoryHeaderView.text = category
                    purchaseItemProperties.addView(categoryHeaderView)
                }

                val valueView = LayoutInflater.from(context)
                        .inflate(R.layout.item_purchased_property_value_horizontal, purchaseItemProperties, false)
                val propertyNameView = valueView.requireChild<TextView>(R.id.propertyName)
                val propertyValueView = valueView.requireChild<TextView>(R.id.propertyValue)

                propertyNameView.text = propertyItem.name
                propertyValueView.text = propertyItem.value
                purchaseItemProperties.addView(valueView)
            }
        }
        else {
            purchaseItemProperties.hide()
        }
    }

    // Looks up a child view that the layout must contain and fails with its resource name otherwise.
    private inline fun <reified T : View> View.requireChild(id: Int): T {
        // Because T is reified, the cast is checked: a view of another class fails with
        // ClassCastException instead of the NullPointerException below.
        return ViewBindings.findChildViewById(this, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
    }
}
