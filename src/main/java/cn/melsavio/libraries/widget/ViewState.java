/*
 * Transform phases of SmoothImageView, held in its state field and reported on completion.
 */
package cn.melsavio.libraries.widget;

public enum ViewState {

    STATE_NORMAL,

    STATE_IN,

    STATE_OUT,

    STATE_MOVE,

    STATE_NONE;
}
