/*
 * Holds numeric subject ids as public static long fields, grouped by a trailing digit from 1 to 6,
 * with static getters that return each field's current value. The fields are not final, so any
 * class can reassign them, and the getters then return the new value. They are also not
 * compile-time constants, so callers read them at run time instead of having them copied in. No
 * two fields share a value, so an id maps back to exactly one field.
 */
package com.quasara.aulaplaneta.common;

public class TipoIdAsignaturas {

	/**
	 * Ids within a suffix group are not contiguous: suffix 1 runs 5 to 9, then 16, 19, 23 and 68.
	 */
	public static long CIENCIAS_NATURALES_1=5;
	public static long CIENCIAS_SOCIALES_1=6;
	public static long LENGUA_1=7;
	public static long MATEMATICAS_1=8;
	public static long TECNOLOGIA_1=9;
	public static long OTRAS_MATERIAS_1=16;
	public static long SCIENCE_1=19;
	public static long INGLES_1=23;
	public static long CIENCIAS_NATURAIS_1=68;
	
	/**
	 * Suffix 2 uses 10 to 14, then 17, 24, 25 and 69. INGLES_2 sits below SCIENCE_2, while
	 * INGLES_1 sits above SCIENCE_1.
	 */
	public static long CIENCIAS_NATURALES_2=10;
	public static long CIENCIAS_SOCIALES_2=11;
	public static long LENGUA_2=12;
	public static long MATEMATICAS_2=13;
	public static long TECNOLOGIA_2=14;
	public static long OTRAS_MATERIAS_2=17;
	public static long INGLES_2=24;
	public static long SCIENCE_2=25;	
	public static long CIENCIAS_NATURAIS_2=69;
	
	/**
	 * Suffix 3 and suffix 4 ids interleave: FISICA_Y_QUIMICA_3 is 26 and FISICA_Y_QUIMICA_4 is 27,
	 * and the pairs go on in steps of two up to INGLES_3 at 40 and INGLES_4 at 41.
	 */
	public static long FISICA_Y_QUIMICA_3=26;
	public static long BIOLOGIA_Y_GEOLOGIA_3=28;
	public static long CIENCIAS_SOCIALES_3=30;
	public static long TECNOLOGIA_3=32;
	public static long MATEMATICAS_3=34;
	public static long LENGUA_3=36;
	public static long OTRAS_MATERIAS_3=38;
	public static long INGLES_3=40;
	/**
	 * MATEMATICAS_APLICADAS_3 stands outside that pairing at 99, and no suffix 4 field matches it.
	 */
	public static long MATEMATICAS_APLICADAS_3=99;
	
	public static long FISICA_Y_QUIMICA_4=27;
	public static long BIOLOGIA_Y_GEOLOGIA_4=29;
	public static long CIENCIAS_SOCIALES_4=31;
	public static long TECNOLOGIA_4=33;
	public static long MATEMATICAS_4=35;
	public static long LENGUA_4=37;
	public static long OTRAS_MATERIAS_4=39;
	public static long INGLES_4=41;
	
	/**
	 * Suffix 5 runs 44 to 51 in declaration order.
	 */
	public static long CIENCIAS_DE_LA_NATURALEZA_5=44;
	public static long CIENCIAS_SOCIALES_5=45;
	public static long LENGUA_5=46;
	public static long MATEMATICAS_5=47;
	public static long OTRAS_MATERIAS_5=48;	
	public static long HISTORY_5=49;
	public static long SCIENCE_5=50;
	public static long INGLES_5=51;
	
	/**
	 * A second suffix 5 block takes the even ids 62, 64 and 66.
	 */
	public static long CIENCIAS_SOCIAIS_5=62;
	public static long CIENCIAS_DE_NATUREZA_5=64;
	public static long LINGUA_GALEGA_5=66;
	
	/**
	 * Suffix 6 runs 53 to 59, then 61.
	 */
	public static long CIENCIAS_DE_LA_NATURALEZA_6=53;
	public static long CIENCIAS_SOCIALES_6=54;
	public static long LENGUA_6=55;
	public static long MATEMATICAS_6=56;
	public static long OTRAS_MATERIAS_6=57;	
	public static long HISTORY_6=58;
	public static long SCIENCE_6=59;
	public static long INGLES_6=61;
	
	/**
	 * Its second block takes the odd ids 63, 65 and 67, each one above the matching suffix 5 id.
	 */
	public static long CIENCIAS_SOCIAIS_6=63;
	public static long CIENCIAS_DE_NATUREZA_6=65;
	public static long LINGUA_GALEGA_6=67;
	
	
	
	/**
	 * Getters return the field directly, with no validation or caching, so they reflect any
	 * reassignment made through the public field.
	 */
	public static long getCIENCIAS_NATURALES_1() {
		return CIENCIAS_NATURALES_1;
	}
	public static long getCIENCIAS_SOCIALES_1() {
		return CIENCIAS_SOCIALES_1;
	}
	public static long getLENGUA_1() {
		return LENGUA_1;
	}
	public static long getMATEMATICAS_1() {
		return MATEMATICAS_1;
	}
	public static long getTECNOLOGIA_1() {
		return TECNOLOGIA_1;
	}
	public static long getOTRAS_MATERIAS_1() {
		return OTRAS_MATERIAS_1;
	}
	public static long getSCIENCE_1() {
		return SCIENCE_1;
	}
	public static long getINGLES_1() {
		return INGLES_1;
	}
	public static long getCIENCIAS_NATURAIS_1() {
		return CIENCIAS_NATURAIS_1;
	}
	
	public static long getCIENCIAS_NATURALES_2() {
		return CIENCIAS_NATURALES_2;
	}
	public static long getCIENCIAS_SOCIALES_2() {
		return CIENCIAS_SOCIALES_2;
	}
	public static long getLENGUA_2() {
		return LENGUA_2;
	}
	public static long getMATEMATICAS_2() {
		return MATEMATICAS_2;
	}
	public static long getTECNOLOGIA_2() {
		return TECNOLOGIA_2;
	}
	public static long getOTRAS_MATERIAS_2() {
		return OTRAS_MATERIAS_2;
	}
	public static long getSCIENCE_2() {
		return SCIENCE_2;
	}
	public static long getINGLES_2() {
		return INGLES_2;
	}
	public static long getCIENCIAS_NATURAIS_2() {
		return CIENCIAS_NATURAIS_2;
	}
	
	/**
	 * The suffix 3 getters stop at INGLES_3, so MATEMATICAS_APLICADAS_3 is read only through its
	 * field.
	 */
	public static long getFISICA_Y_QUIMICA_3() {
		return FISICA_Y_QUIMICA_3;
	}
	public static long getBIOLOGIA_Y_GEOLOGIA_3() {
		return BIOLOGIA_Y_GEOLOGIA_3;
	}
	public static long getCIENCIAS_SOCIALES_3() {
		return CIENCIAS_SOCIALES_3;
	}
	public static long getTECNOLOGIA_3() {
		return TECNOLOGIA_3;
	}
	public static long getMATEMATICAS_3() {
		return MATEMATICAS_3;
	}
	public static long getLENGUA_3() {
		return LENGUA_3;
	}
	public static long getOTRAS_MATERIAS_3() {
		return OTRAS_MATERIAS_3;
	}
	public static long getINGLES_3() {
		return INGLES_3;
	}
	
	
	public static long getFISICA_Y_QUIMICA_4() {
		return FISICA_Y_QUIMICA_4;
	}
	public static long getBIOLOGIA_Y_GEOLOGIA_4() {
		return BIOLOGIA_Y_GEOLOGIA_4;
	}
	public static long getCIENCIAS_SOCIALES_4() {
		return CIENCIAS_SOCIALES_4;
	}
	public static long getTECNOLOGIA_4() {
		return TECNOLOGIA_4;
	}
	public static long getMATEMATICAS_4() {
		return MATEMATICAS_4;
	}
	public static long getLENGUA_4() {
		return LENGUA_4;
	}
	public static long getOTRAS_MATERIAS_4() {
		return OTRAS_MATERIAS_4;
	}
	public static long getINGLES_4() {
		return INGLES_4;
	}
	
	
	/**
	 * Getter order follows field order within each suffix group, with the second block's getters
	 * last.
	 */
	public static long getCIENCIAS_DE_LA_NATURALEZA_5() {
		return CIENCIAS_DE_LA_NATURALEZA_5;
	}
	public static long getCIENCIAS_SOCIALES_5() {
		return CIENCIAS_SOCIALES_5;
	}
	public static long getLENGUA_5() {
		return LENGUA_5;
	}
	public static long getMATEMATICAS_5() {
		return MATEMATICAS_5;
	}
	public static long getOTRAS_MATERIAS_5() {
		return OTRAS_MATERIAS_5;
	}
	public static long getHISTORY_5() {
		return HISTORY_5;
	}
	public static long getSCIENCE_5() {
		return SCIENCE_5;
	}
	public static long getINGLES_5() {
		return INGLES_5;
	}
	/**
	 * These three return the second suffix 5 block: 62, 64 and 66.
	 */
	public static long getCIENCIAS_SOCIAIS_5() {
		return CIENCIAS_SOCIAIS_5;
	}
	public static long getCIENCIAS_DE_NATUREZA_5() {
		return CIENCIAS_DE_NATUREZA_5;
	}
	public static long getLINGUA_GALEGA_5() {
		return LINGUA_GALEGA_5;
	}
	
	
	public static long getCIENCIAS_DE_LA_NATURALEZA_6() {
		return CIENCIAS_DE_LA_NATURALEZA_6;
	}
	public static long getCIENCIAS_SOCIALES_6() {
		return CIENCIAS_SOCIALES_6;
	}
	public static long getLENGUA_6() {
		return LENGUA_6;
	}
	public static long getMATEMATICAS_6() {
		return MATEMATICAS_6;
	}
	public static long getOTRAS_MATERIAS_6() {
		return OTRAS_MATERIAS_6;
	}
	public static long getHISTORY_6() {
		return HISTORY_6;
	}
	public static long getSCIENCE_6() {
		return SCIENCE_6;
	}
	public static long getINGLES_6() {
		return INGLES_6;
	}
	/**
	 * The last three getters return the second suffix 6 block: 63, 65 and 67.
	 */
	public static long getCIENCIAS_SOCIAIS_6() {
		return CIENCIAS_SOCIAIS_6;
	}
	public static long getCIENCIAS_DE_NATUREZA_6() {
		return CIENCIAS_DE_NATUREZA_6;
	}
	public static long getLINGUA_GALEGA_6() {
		return LINGUA_GALEGA_6;
	}
		
	
	
	
	
}
