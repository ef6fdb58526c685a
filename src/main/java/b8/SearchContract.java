/*
 * Pairs a search presenter, which takes a SearchRequest through two entry points, with the screen
 * it drives. The screen receives the presenter through the inherited setPresenter and is asked to
 * show results, errors, toasts and list headers.
 */
package b8;

import android.widget.ListView;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SearchRequest;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

public interface SearchContract {

    interface Presenter extends BasePresenter {

        void search(SearchRequest searchRequest);

        void searchStock(SearchRequest searchRequest);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface View2 extends BasePresenter2<Presenter> {

        default void showToast(String content) {
        }

        default void clearSearchResults() {
        }

        default void showStockList(List<AppStockInfo> result) {
        }

        /**
         * A screen that does not override this gets 0 back and nothing is added to the list view;
         * addSectionTitle behaves the same way.
         */
        default int addHeaderItem(ListView listView, String headerText, int types) {
            return 0;
        }

        default int addSectionTitle(ListView listView, String title, int index) {
            return 0;
        }

        default void showError(String message) {
        }

        default void showSearchResults(List<AppStockInfo> joinCourseBeen) {
        }

        default void resetScroll() {
        }
    }
}
