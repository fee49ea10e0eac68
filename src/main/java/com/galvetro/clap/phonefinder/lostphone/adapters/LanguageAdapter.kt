/*
 * Lists LangModel entries for picking a language, giving each row its model and the selected
 * language code through data binding. The starting selection is read once from PrefManager when
 * the adapter is built. A tap reports the model to the caller, then keeps its langCode as the
 * local selection and rebinds all rows.
 */
package com.galvetro.clap.phonefinder.lostphone.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutLanguageBinding
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.modelClasses.LangModel

class LanguageAdapter(context: Context, private val languageList: List<LangModel>,
    private val onItemClickListener: (LangModel) -> Unit) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    private var prefManager: PrefManager = PrefManager(context)
    /**
     * Read only at construction, so a change to the stored language later is not seen by this
     * adapter.
     */
    private var selectedLanguage: String? = prefManager.getSelectedLang()

    // Method to create view holders
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Method to bind data to view holders
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = languageList[position]
        // The !! requires the stored preference to hold a value before any row binds; a null
        // selection throws here.
        holder.bind(data, selectedLanguage!!)
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(data)
            selectedLanguage = data.langCode
            // Rebinding every row lets the previously selected row pick up the new code as well.
            notifyDataSetChanged()
        }
    }

    // Method to return the number of items in the dataset
    override fun getItemCount(): Int = languageList.size

    class ViewHolder(private val binding: LayoutLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lang: LangModel, selectedLanguage: String) {
            binding.languageString = selectedLanguage
            binding.langModel = lang
            binding.executePendingBindings()
        }
    }
}
