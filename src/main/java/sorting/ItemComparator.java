package sorting;

import com.belvilin.rigvision.data.api.APipeTallyItem;

import java.util.Comparator;

/**
 * The pipe tally's sort orders under one made-up comparator class, chosen by id: 16, 18, 20 and
 * 22 order items by itemNumber ascending, 17, 19, 21 and 23 descending.
 */
public final class ItemComparator implements Comparator<APipeTallyItem> {
    public final int id;

    public ItemComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(APipeTallyItem first, APipeTallyItem second) {
        Comparator<APipeTallyItem> ascending = Comparator.comparingInt(APipeTallyItem::getItemNumber);
        switch (id) {
            case 16:
            case 18:
            case 20:
            case 22:
                return ascending.compare(first, second);
            default:
                return ascending.reversed().compare(first, second);
        }
    }
}
