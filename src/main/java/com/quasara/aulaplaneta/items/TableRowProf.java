/*
 * Keeps four strings for one table row together with the Context it was given. There are getters
 * only, so a row's text cannot change after construction.
 */
package com.quasara.aulaplaneta.items;

import android.content.Context;

public class TableRowProf {
	
	Context context;
    String text1;
    String text2;
    String text3;
    String text4;
    
    public TableRowProf(Context context, String text1, String text2, String text3, String text4)
    {
        this.context = context;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
    
    public String getTexto1() {
        return text1;
    }
    
    public String getTexto2() {
        return text2;
    }
    
    public String getTexto3() {
        return text3;
    }
    
    public String getTexto4() {
        return text4;
    }

 
}
