/*
 * Holds subject colour codes as six-digit hex strings with no leading '#', in four groups by
 * prefix (none, F, N, FITEM), plus a closing GALLEGO trio. As final String literals they are
 * compile-time constants that javac copies into every class reading them, so changing a value
 * needs those classes rebuilt as well.
 */
package com.quasara.aulaplaneta.common;

public class TipoColoresAsignaturas {
	

	//ColorAsignaturas
	
	public final static String CIENCIASNATURALES = "97BF0D";
	public final static String CIENCIASSOCIALES = "9D8573";
	public final static String FISICAYQUIMICA = "008732";
	public final static String LENGUA = "933580";
	public final static String TECNOLOGIA = "F29512";
	public final static String MATEMATICAS = "E5352D";
	/**
	 * Only the unprefixed group has a MATEMATICAS_APLICADAS entry, and only that group has no
	 * OTRAS entry.
	 */
	public final static String MATEMATICAS_APLICADAS = "FF0000";
	public final static String INGLES = "A76335";
	
	public final static String FCIENCIASNATURALES = "EFF5E3";
	public final static String FCIENCIASSOCIALES = "F0EDE7";
	public final static String FFISICAYQUIMICA = "EBEFE7";
	public final static String FLENGUA = "F2E9F2";
	public final static String FTECNOLOGIA = "FDF2E2";
	public final static String FOTRAS = "EEEFEC";
	public final static String FMATEMATICAS = "FDEBE4";
	public final static String FINGLES = "F3EBE3";
	
	public final static String NCIENCIASNATURALES = "69A72F";
	public final static String NCIENCIASSOCIALES = "9D8476";
	public final static String NFISICAYQUIMICA = "008A3B";
	public final static String NLENGUA = "953683";
	public final static String NTECNOLOGIA = "F39212";
	public final static String NOTRAS = "666A5F";
	public final static String NMATEMATICAS = "E4342D";
	public final static String NINGLES = "A86333";
	
	public final static String FITEMCIENCIASNATURALES = "95C11E";
	public final static String FITEMCIENCIASSOCIALES = "B9A98F";
	public final static String FITEMFISICAYQUIMICA = "A95E9B";
	public final static String FITEMLENGUA = "A95E9B";
	public final static String FITEMTECNOLOGIA = "F9B333";
	public final static String FITEMOTRAS = "878A80";
	public final static String FITEMMATEMATICAS = "E4342D";
	public final static String FITEMINGLES = "B07244";
	
	/**
	 * GALLEGO has F, N and FITEM entries but no unprefixed one.
	 */
	public final static String FGALLEGO  = "E8F0F6";
	public final static String NGALLEGO  = "007EA0";
	public final static String FITEMGALLEGO = "1F94B3";
	
}
