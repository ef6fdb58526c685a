package viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.databinding.FooterLayoutBinding;

/**
 * Holds the footer row ("loading" / "no more") that the adviser lists append after their items.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(@NonNull FooterLayoutBinding binding) {
        super(binding.getRoot());
    }
}
