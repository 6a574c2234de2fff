/*
 * Serializable holder for one vote option's position and entered name.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import java.io.Serializable;

public class VoteOption implements Serializable {
	public int position;
	public String optionName;

}
