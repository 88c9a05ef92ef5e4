/*
 * Holds a layout caption name and its caption type as two package-visible strings.
 */
package com.renvonor;

public class AfterCheckinItem 
{

	String layout_caption_name,layout_caption_type;

	public AfterCheckinItem(String layout_caption_name, String layout_caption_type)
	{
		this.layout_caption_name=layout_caption_name;
		this.layout_caption_type=layout_caption_type;
		
	}
	
}
