/*
 * Keeps the tag category shown on screen and the tags the user has checked, and joins either set
 * into one space-separated string. category is assigned from outside, not in the constructor, so
 * it stays null until then. selectedTags is changed by the chip listeners.
 */
package app.showtags;

import androidx.lifecycle.LiveData;

import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

import java.util.ArrayList;
import java.util.Iterator;

import app.repository.HashTagRepository;

import androidx.lifecycle.ViewModel;

public final class ShowTagsViewModel extends ViewModel {
    public LiveData<SocialTagCategory> category;
    public final HashTagRepository hashTagRepository;
    public ArrayList<String> selectedTags;

    public ShowTagsViewModel(HashTagRepository hashTagRepository) {
        super();
        this.hashTagRepository = hashTagRepository;
        this.selectedTags = new ArrayList();
    }

    /**
     * Returns the checked tags if any exist, otherwise every tag of the current category; each tag
     * is followed by one space, so ["a", "b"] gives "a b " with a trailing space.
     */
    public final String joinTags() {
        String tags = "";
        if (this.selectedTags.size() > 0) {
            Iterator iterator = this.selectedTags.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                String it = (String) element;
                tags = tags + it + " ";
            }
        } else {
            LiveData<SocialTagCategory> categoryData = this.category;

            SocialTagCategory category;
            if (categoryData != null && (category = categoryData.getValue()) != null) {
                Iterator iterator = category.getTags().iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    String item = (String) element;
                    tags = tags + item + " ";
                }
            } else {
                // With nothing checked and no category value yet, this throws instead of returning
                // an empty string.
                throw new NullPointerException();
            }
        }
        return tags;
    }
}
