/*
 * Lists CardItem entries in a RecyclerView and hands each cell its item plus the currently
 * selected code through data binding. A tap first reports the item to the caller. It then stores
 * that item's songCode as the selection and rebinds every cell, so all of them see the new code.
 */
package com.galvetro.clap.phonefinder.lostphone.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvetro.clap.phonefinder.lostphone.databinding.DummyWhistleBinding
import com.galvetro.clap.phonefinder.lostphone.modelClasses.CardItem

class GridAdapter(
    private val cardItemList: List<CardItem>,
    private var selectedCode: String,
    private val onItemClickListener: (CardItem) -> Unit
) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DummyWhistleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = cardItemList[position]
        holder.bind(data, selectedCode)
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(data)
            selectedCode = data.songCode
            // A full refresh is used because the cell that held the old code must also rebind, not
            // only the tapped one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = cardItemList.size

    class ViewHolder(private val binding: DummyWhistleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CardItem, alertCode: String) {
            binding.item = item
            binding.alertCode = alertCode
            // Applies the new values right away, so the recycled cell never draws with the
            // previous item's data.
            binding.executePendingBindings()
        }
    }
}
