/*
 * Holds one shared rankup action in a static field, which any caller can set and read; it stays
 * null until setRankupAction is first called.
 */
package com.zenvovia;

import org.bukkit.event.Listener;

public class getRankupAction implements Listener {
	private static RankupAction RankUPAction;
    public enum RankupAction {
    	NORMAL_RANKUP,
    	FORCE_RANKUP,
    	NORMAL_RANKUPMAX,
    	NORMAL_RANKUPBY,
    	RANKSET,
    	RANKSET_BYPRESTIGE,
    	RANKSET_BYCONVERT
    }
    
	public static void setRankupAction(RankupAction rankupaction) {
    	RankUPAction = rankupaction;
	}
    	
	public static RankupAction getRankupAction() {
    	return RankUPAction;
	}
    
}
