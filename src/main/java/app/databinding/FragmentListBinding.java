/*
 * Abstract base for a list-screen binding that holds a count label, an empty-state view, a
 * RecyclerView, header, footer and action labels, and a bindable emptyText. Subclasses supply
 * setEmptyText and refreshList. The static inflate creates the binding for
 * dialog_complement_products without attaching it to any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public abstract class FragmentListBinding extends ViewDataBinding {

	/**
	 * Passed to the superclass as the local field count; 0 means this binding registers no
	 * observable fields.
	 */
	public static final int DEFAULT_INDEX = 0;

	@Bindable public String emptyText;
	@NonNull public final AppCompatTextView countView;
	@NonNull public final EmptyView emptyView;
	@NonNull public final RecyclerView recyclerView;
	@NonNull public final AppCompatTextView headerView;
	@NonNull public final AppCompatTextView footerView;
	@NonNull public final AppCompatTextView actionView;

	public FragmentListBinding(Object bindingComponent,
		View root,
		AppCompatTextView countView,
		EmptyView emptyView,
		RecyclerView recyclerView,
		AppCompatTextView headerView,
		AppCompatTextView footerView,
		AppCompatTextView actionView)
	{
		super(bindingComponent, root, DEFAULT_INDEX);
		this.countView = countView;
		this.emptyView = emptyView;
		this.recyclerView = recyclerView;
		this.headerView = headerView;
		this.footerView = footerView;
		this.actionView = actionView;
	}

	/**
	 * Implementations store the empty-state message and schedule a rebind.
	 */
	public abstract void setEmptyText(@Nullable String emptyText);

	public abstract void refreshList();

	/** Inflates dialog_complement_products, whose binding this is (AddToBasketBinding). */
	@NonNull
	public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent and attachToParent false, the returned root is detached, so the
		// caller must add it to a dialog or container itself.
		return DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.dialog_complement_products, null, false);
	}
}
