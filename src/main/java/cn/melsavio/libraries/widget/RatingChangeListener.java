package cn.melsavio.libraries.widget;

/**
 * fromTouch separates user input from rating changes made in code.
 */
public interface RatingChangeListener {

    /**
     * @param ratingBar         The RatingBar.
     * @param rating            The current rating.
     * @param fromTouch         True if rating change is caused by user touch events.
     */
    void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromTouch);
}
