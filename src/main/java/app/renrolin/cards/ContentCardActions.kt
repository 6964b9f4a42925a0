/*
 * Static card-click and card-action handlers that do nothing with their arguments; the action
 * handler always returns false.
 */
package app.renrolin.cards

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

abstract class ContentCardActions {

    companion object {

        /**
         * 카드 클릭 동작
         */
        @JvmStatic
        fun onCardClick(listener: IContentCardsActionListener?, context: Context, card: Card) {
            // do nothing
        }

        /**
         * 카드 액션 버튼 클릭 동작
         */
        @JvmStatic
        fun onCardAction(listener: IContentCardsActionListener?, context: Context, card: Card, action: IAction?): Boolean {
            // do nothing
            return false
        }
    }
}
