/*
 * Fills a recycled chat message layout for either a survey message or a web page message, hiding
 * the other action bars and showing only the one for its kind. The constructor used fixes that
 * kind for the binder's whole life. For a survey, bind wires the detail selector spinner and the
 * option and submit listeners; for a web page, it sets the button label and click handler. Each
 * bind also registers an ActionBarBackgroundObserver on viewModel.currentShow, scoped to the
 * store's lifecycle, and first drops any observer this binder left on the same view.
 */
package chat.shop.purchase

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import java.util.WeakHashMap
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import clickhandlers.ViewClickHandler
import com.google.android.material.textview.MaterialTextView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar
import com.garnoro.close.ui.chat.detail.view.SurveyActionView
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar
import comparators.OrderComparator
import content.ChatMessageContent
import chatdialog.ChatMessageDialogFragment
import app.ui.handlers.ClickListener as WebButtonClickListener
import app.base.MultiLambda as OptionSelectHandler
import clickhandlers.DetailSelectedListener
import app.tracking.SupplierFactory as SubmitClickHandler
import survey.SurveyItemBinder
import surveytype.SurveyOption
import app.chat.viewmodel.ChatAnalyticsTracker
import app.util7.AppUtils
import validation.StringValidator
import app.viewbinding.ChatMessageBinding
import app.chat.ChatViewModel

/**
 * Binds survey messages (mode 0) and web page messages (mode 1).
 */
class ActionBarBinder : ChatMessageContentHolder {
    /**
     * Set to 0 by the four-argument constructor and to 1 by the two-argument one; bind and the
     * observers it creates both branch on it.
     */
    val mode: Int

    /**
     * ChatMessageDialogFragment as LifecycleOwner
     */
    val store: ChatMessageDialogFragment
    val viewModel: ChatViewModel

    /**
     * Keyed weakly by item view, so a view that is no longer referenced drops out of the map; the
     * value is the observer last registered for that view.
     */
    private val actionBarObservers = WeakHashMap<View, ActionBarBackgroundObserver>()

    /**
     * put returns the observer stored for this view before, and that one is removed from
     * currentShow; without this, every rebind of a recycled view would add one more live observer.
     */
    private fun observeActionBarBackground(itemView: View, observer: ActionBarBackgroundObserver) {
        actionBarObservers.put(itemView, observer)?.let { viewModel.currentShow.removeObserver(it) }
        // observe ties delivery to store's lifecycle: LiveData sends the latest value once the
        // owner is active and stops when it is destroyed.
        viewModel.currentShow.observe(store, observer)
    }

    constructor(activity: FragmentActivity, chatTracker: ChatAnalyticsTracker, store: ChatMessageDialogFragment, viewModel: ChatViewModel) {
        mode = 0
        this.store = store
        this.viewModel = viewModel
    }

    constructor(store: ChatMessageDialogFragment, viewModel: ChatViewModel) {
        mode = 1
        this.store = store
        this.viewModel = viewModel
    }

    override fun bind(itemView: View, chatMessageContent: ChatMessageContent) {
        when (mode) {
            0 -> {
                val chatMessage = chatMessageContent.chatMessage

                // ChatMessageBinding.bind only looks up the child views of the already inflated
                // item view; it inflates nothing.
                val chatMessageBinding = ChatMessageBinding.bind(itemView)

                val surveyActionView: SurveyActionView = chatMessageBinding.surveyActionView as SurveyActionView

                // The survey branch hides the image view instead of calling
                // SurveyItemBinder.bindHeader as the web branch does.
                AppUtils.hide(chatMessageBinding.image as ImageView)

                val surveyTitle: MaterialTextView = chatMessageBinding.title as MaterialTextView
                AppUtils.setTextOrHide(surveyTitle, chatMessage.title)

                val textView = chatMessageBinding.message as MaterialTextView
                val messageText = chatMessage.text
                // Null text skips formatText and is passed to setTextOrHide as null.
                AppUtils.setTextOrHide(textView, if (messageText != null) SurveyItemBinder.formatText(messageText) else null)

                // The layout is shared by every message kind, so a recycled view may still show
                // the bar of its previous message unless the other bars are hidden here.
                AppUtils.hide(chatMessageBinding.shopProductActionBar as ShopProductActionBar)

                AppUtils.hide(chatMessageBinding.webPageActionBar as WebPageActionBar)

                AppUtils.show(surveyActionView)

                val survey = chatMessageContent.survey
                // Without a survey, the selector, its spinner and the listeners are left as the
                // view last held them.
                if (survey != null) {
                    val detailSelectorBinding = surveyActionView.detailSelectorBinding
                    val selectorDetails = surveyActionView.detailOptions
                    // Cleared first because the view, and its detailOptions list, may come from an
                    // earlier bind.
                    selectorDetails.clear()

                    // Options of the detail selector question, if there is one
                    val detailQuestion = survey.questions.firstOrNull { it.question().type() == SurveyOption.DETAIL_VIEW_SELECTOR }
                    // Only the first question of type DETAIL_VIEW_SELECTOR is used; with none,
                    // detailOptions is null and selectorDetails stays empty, leaving only the
                    // placeholder entry.
                    val detailOptions = detailQuestion?.options?.sortedWith(OrderComparator(22))
                    if (detailOptions != null) {
                        selectorDetails.addAll(detailOptions)
                    }

                    val questionOptionValues = ArrayList<String>()
                    // Spinner labels keep the order of selectorDetails, with each '|' replaced by
                    // a space, so spinner position i maps to selectorDetails[i].
                    questionOptionValues.addAll(selectorDetails.map { detail -> detail.text.replace("|", " ", false) })
                    val select: String = surveyActionView.context.getString(R.string.survey_selector_detail_selector_empty)
                    // The placeholder goes last, after every real option, which is what the
                    // default selection below relies on.
                    questionOptionValues.add(select)
                    val valuesSpinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter(surveyActionView.context, R.layout.item_detail_selector_spinner, questionOptionValues)
                    val detailSelectorSpinner: Spinner = detailSelectorBinding.detailSelectorSpinner
                    detailSelectorSpinner.adapter = valuesSpinnerArrayAdapter

                    // Select unselected index by default
                    detailSelectorSpinner.setSelection(questionOptionValues.size - 1)

                    detailSelectorSpinner.onItemSelectedListener = DetailSelectedListener(surveyActionView)
                    // Runs only after the adapter, the default selection and the listener are all
                    // in place.
                    surveyActionView.updateDetailSelector()

                    // Dismiss panel button action
                    detailSelectorBinding.dismissButton.setOnClickListener(ViewClickHandler(19, surveyActionView))
                    surveyActionView.setOnSurveyQuestionOptionSelectListener(OptionSelectHandler(23, this))
                    surveyActionView.setOnSubmitSurveyClickListener(SubmitClickHandler(2, this))
                }

                val actionBarBackgroundObserver = ActionBarBackgroundObserver(chatMessageBinding, 0)
                // The observer is bound to store's lifecycle, and the one from the previous bind
                // of this view is removed first.
                observeActionBarBackground(itemView, actionBarBackgroundObserver)
            }
            else -> {
                val chatMessage = chatMessageContent.chatMessage

                // The header is bound from the message before the layout's own views are looked up
                // here.
                SurveyItemBinder.bindHeader(itemView, chatMessage)

                val chatMessageBinding = ChatMessageBinding.bind(itemView)

                val webPageActionBar: WebPageActionBar = chatMessageBinding.webPageActionBar as WebPageActionBar

                val title: MaterialTextView = chatMessageBinding.title as MaterialTextView
                AppUtils.setTextOrHide(title, chatMessage.title)

                val textView = chatMessageBinding.message as MaterialTextView
                val messageText = chatMessage.text
                AppUtils.setTextOrHide(textView, if (messageText != null) SurveyItemBinder.formatText(messageText) else null)

                AppUtils.hide(chatMessageBinding.surveyActionView as SurveyActionView)

                AppUtils.hide(chatMessageBinding.shopProductActionBar as ShopProductActionBar)

                AppUtils.show(webPageActionBar)

                val buttonMessage: String? = chatMessage.buttonLabel

                val button: AppCompatButton = webPageActionBar.binding.button

                // Falls back to the built-in label when the message has no button label that
                // StringValidator accepts.
                button.text = if (StringValidator.isValid(buttonMessage)) buttonMessage else webPageActionBar.context.getString(R.string.web_button_go_to_website)

                // Both branches share actionBarObservers keyed by view, so a view last bound as a
                // survey item loses its mode 0 observer here.
                val actionBarBackgroundObserver = ActionBarBackgroundObserver(chatMessageBinding, 1)
                observeActionBarBackground(itemView, actionBarBackgroundObserver)

                // Open web url on click
                webPageActionBar.setOnButtonClickListener(WebButtonClickListener(6, this, chatMessage))
            }
        }
    }
}
