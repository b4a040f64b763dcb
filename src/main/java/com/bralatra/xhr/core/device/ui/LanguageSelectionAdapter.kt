/*
 * Binds language entries to RecyclerView rows, showing each native name with its subtext and
 * ticking the row whose subtext matches the language given at construction. The fragment fills the
 * list through setLanguagesList and supplies a tap callback. Rows are inflated from a view binding
 * and rebound as they scroll.
 */
package com.bralatra.xhr.core.device.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralatra.xhr.core.analytics.Events
import com.bralatra.xhr.core.device.databinding.CoreDeviceLanguageItemBinding
import com.bralatra.xhr.core.model.device.response.LanguagesModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.extensions.clickWithDebounce
import unnamed.ViewActionInvoker

class LanguageSelectionAdapter(
    private val selectedLanguage: String,
    val preferences: AppPreferences,
    val events: Events,
    val onLanguageSelect: (languagesModel: LanguagesModel) -> Unit
) : RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by setLanguagesList; an empty list yields zero rows.
     */
    var mList: List<LanguagesModel> = emptyList()

    override fun getItemCount(): Int = mList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setLanguagesList(list: List<LanguagesModel>) {
        mList = list
        // Every row is rebound since the whole list may differ; the lint warning for this is
        // suppressed above.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.tvTranslated.text = model.languageName
        holder.tvTranslatedEnglish.text = model.languageSubText
        when {
            // The match uses the subtext, and selectedLanguage is fixed: with "English" passed in,
            // only rows whose subtext is "English" show the tick, even after another row is
            // tapped.
            selectedLanguage == model.languageSubText -> {
                holder.ivSelected.visibility = View.VISIBLE
            }

            else -> {
                holder.ivSelected.visibility = View.GONE
            }
        }
        // The listener is reassigned on every bind so a recycled row reports its current model.
        // A tap stores the language and logs it before handing the row on.
        holder.itemView.clickWithDebounce {
            ViewActionInvoker(7, this, model)()
        }
    }

    class ViewHolder(view: CoreDeviceLanguageItemBinding) : RecyclerView.ViewHolder(view.root) {
        val tvTranslated: TextView = view.tvTranslated
        val tvTranslatedEnglish: TextView = view.tvTranslatedEnglish
        val ivSelected: ImageView = view.ivSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = CoreDeviceLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }
}
