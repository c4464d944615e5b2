/*
 * Stub of the game box app's community bean: only the item type that the SDK hands to the game
 * box as an Intent extra.
 */
package com.gznb.game.bean;

import java.io.Serializable;

public class HomeChatCommunityBean {

    public static class ItemsDTO implements Serializable {
    }
}
