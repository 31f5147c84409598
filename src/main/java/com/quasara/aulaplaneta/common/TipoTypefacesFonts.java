/*
 * Joins the dir folder prefix to each font file name, giving relative paths for the Bliss weights
 * and styles and for the four Georgia styles.
 */
package com.quasara.aulaplaneta.common;

public class TipoTypefacesFonts
{		

	/**
	 * dir is not final, but each path constant is built from it once while the class initializes,
	 * so reassigning dir later changes none of them; for example, BLISSREG stays
	 * "fonts/BlissReg.ttf".
	 */
	public static String dir = "fonts/";

	public static final String BLISSBOL = dir + "BlissBol.ttf";

	public static final String BLISSBOLITA = dir + "BlissBolIta.ttf";

	public static final String BLISSEXTBOL = dir + "BlissExtBol.ttf";

	public static final String BLISSEXTBOLITA = dir + "BlissExtBolIta.ttf";

	public static final String BLISSHEA = dir + "BlissHea.ttf";

	public static final String BLISSHEAITA = dir + "BlissHeaIta.ttf";

	public static final String BLISSITA = dir + "BlissIta.ttf";

	public static final String BLISSLIG = dir + "BlissLig.ttf";

	public static final String BLISSLIGITA = dir + "BlissLigIta.ttf";

	public static final String BLISSMED = dir + "BlissMed.ttf";

	public static final String BLISSMEDITA = dir + "BlissMedIta.ttf";

	public static final String BLISSREG = dir + "BlissReg.ttf";

	public static final String GEORGIA_BOLD_ITALIC = dir + "Georgia_bold_italic.ttf";

	public static final String GEORGIA_BOLD = dir + "Georgia_bold.ttf";

	public static final String GEORGIA_ITALIC = dir + "Georgia_italic.ttf";

	public static final String GEORGIA = dir + "Georgia.ttf";

}
