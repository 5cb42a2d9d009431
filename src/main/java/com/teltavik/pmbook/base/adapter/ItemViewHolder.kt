/*
 * Row holder that keeps the ViewBinding whose root is the row view.
 */
package com.teltavik.pmbook.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
