package com.solnorix.plugin.gasstation.utils.listener;

import com.solnorix.plugin.gasstation.utils.clickshake.OnWLItemClickListener;

/**
 * The debounced list-item click listener under the name the tables use.
 */
public abstract class AbstractItemClickListener extends OnWLItemClickListener {
}
