/*
 * Binds a list of Category objects to HomeRingtoneItemBinding rows and reports taps through
 * OnCategoryClickListener, passing the label that was shown. CategoryFragment refills the list it
 * handed over and then calls notifyDataSetChanged itself.
 */
package com.pelvelix.top_ringtone.ui.home.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.top_ringtone.databinding.HomeRingtoneItemBinding;
import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.util.CategoryImageHelper;
import com.pelvelix.top_ringtone.util.LocaleHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * One row a category: its icon, its name in the app's language and its ringtone count.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Empty until setCategories is called, so getItemCount returns 0 before that.
     */
    private List<Category> categories = new LinkedList<>();
    /**
     * Must be set before any row can be tapped, because the click handler calls it without a
     * check.
     */
    private OnCategoryClickListener listener;

    public CategoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(HomeRingtoneItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        final Category category = categories.get(position);
        // name holds the Vietnamese label and englishName the English one.
        final String name = "vi".equals(LocaleHelper.getLanguage(context)) ? category.getName() : category.getEnglishName();
        holder.binding.categoryImage.setImageResource(CategoryImageHelper.getDrawableId(context, category.getIconName()));
        holder.binding.categoryName.setText(name);
        // Converted to a String because setText with an int would be read as a string resource id.
        holder.binding.countText.setText(String.valueOf(category.getCount()));
        // A new listener is made on every bind and captures this row's category and computed
        // label, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategoryClick(category, name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Keeps the caller's list object, so the caller's later edits show after a notify.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private HomeRingtoneItemBinding binding;

        public CategoryViewHolder(HomeRingtoneItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(Category category, String name);
    }
}
