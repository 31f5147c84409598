/*
 * Maps subject names to fixed integer values, one static field for each combination of subject,
 * grade number and usage group, with no methods or instance state. The HOMEALUMNO, CONTENIDOS and
 * TAREAS groups are keyed by subject and by grade 1 to 6. Four TAREASPROFESOR variants are keyed
 * by subject alone, and a BOTON_CUADERNO_ESTUDIO set stands apart. Callers read a field directly
 * by name. No field is final, so each read fetches the current value, and any code can reassign a
 * field for every later reader.
 */
package com.quasara.aulaplaneta.common;

/**
 * Holds only static fields, so an instance would carry no data, and callers reach every value
 * through the class name.
 */
public class TipoImagenesAsignaturas
{		
	
	/**
	 * In the HOMEALUMNO group the digit before the suffix is the grade, but not every subject
	 * appears in every grade: FISICA_Y_QUIMICA and BIOLOGIA_Y_GEOLOGIA exist only for 3 and 4, and
	 * LINGUA_GALEGA and HISTORY only for 5 and 6. Code that picks a field from a subject and a
	 * grade must therefore handle combinations that have no field.
	 */
	public static int CIENCIAS_NATURALES_1_HOMEALUMNO = 2130837799;

	public static int CIENCIAS_SOCIALES_1_HOMEALUMNO = 2130837800;
	
	public static int LENGUA_1_HOMEALUMNO = 2130837802;
	
	public static int MATEMATICAS_1_HOMEALUMNO = 2130837801;
	
	public static int TECNOLOGIA_1_HOMEALUMNO = 2130837803;
	
	/**
	 * OTRAS_MATERIAS holds 2130837797 in all six grades of this group, so the grade makes no
	 * difference to the value for that subject.
	 */
	public static int OTRAS_MATERIAS_1_HOMEALUMNO = 2130837797;	
	
	public static int SCIENCE_1_HOMEALUMNO = 2130837839;

	public static int INGLES_1_HOMEALUMNO = 2130837804;
	
	/**
	 * CIENCIAS_NATURAIS_1_HOMEALUMNO and CIENCIAS_DE_NATUREZA_5_HOMEALUMNO both hold 2130837835. A
	 * lookup from value back to name cannot tell them apart, and a map keyed by these values keeps
	 * only one entry for the pair.
	 */
	public static int CIENCIAS_NATURAIS_1_HOMEALUMNO = 2130837835;
	
	public static int CIENCIAS_NATURALES_2_HOMEALUMNO = 2130837805;
	
	public static int CIENCIAS_SOCIALES_2_HOMEALUMNO = 2130837806; 
	
	public static int LENGUA_2_HOMEALUMNO = 2130837844;
	
	public static int MATEMATICAS_2_HOMEALUMNO = 2130837808;
	
	public static int TECNOLOGIA_2_HOMEALUMNO = 2130837810;
	
	public static int OTRAS_MATERIAS_2_HOMEALUMNO = 2130837797;	
	
	public static int SCIENCE_2_HOMEALUMNO = 2130837841;
	
	public static int INGLES_2_HOMEALUMNO = 2130837809;
	
	public static int CIENCIAS_NATURAIS_2_HOMEALUMNO = 2130837840;
	
	public static int FISICA_Y_QUIMICA_3_HOMEALUMNO = 2130837817;
	
	public static int BIOLOGIA_Y_GEOLOGIA_3_HOMEALUMNO = 2130837811;
	
	public static int CIENCIAS_SOCIALES_3_HOMEALUMNO = 2130837813;
	
	public static int TECNOLOGIA_3_HOMEALUMNO = 2130837816;
	
	public static int MATEMATICAS_3_HOMEALUMNO = 2130837815;
	
	public static int LENGUA_3_HOMEALUMNO = 2130837814;
	
	public static int OTRAS_MATERIAS_3_HOMEALUMNO = 2130837797;
	
	public static int INGLES_3_HOMEALUMNO = 2130837818;
	
	/**
	 * MATEMATICAS_APLICADAS exists only for grade 3, here and in the other two graded groups.
	 */
	public static int MATEMATICAS_APLICADAS_3_HOMEALUMNO = 2130837845;
	
	public static int FISICA_Y_QUIMICA_4_HOMEALUMNO = 2130837824;
	
	public static int BIOLOGIA_Y_GEOLOGIA_4_HOMEALUMNO = 2130837819;
	
	public static int CIENCIAS_SOCIALES_4_HOMEALUMNO = 2130837820;
	
	public static int TECNOLOGIA_4_HOMEALUMNO = 2130837823;
	
	public static int MATEMATICAS_4_HOMEALUMNO = 2130837822;
	
	public static int LENGUA_4_HOMEALUMNO = 2130837821;
	
	public static int OTRAS_MATERIAS_4_HOMEALUMNO = 2130837797;
	
	public static int INGLES_4_HOMEALUMNO = 2130837825;
	
	public static int CIENCIAS_DE_LA_NATURALEZA_5_HOMEALUMNO = 2130837793;
	
	public static int CIENCIAS_SOCIALES_5_HOMEALUMNO = 2130837794;
	
	public static int LENGUA_5_HOMEALUMNO = 2130837796;
	
	public static int MATEMATICAS_5_HOMEALUMNO = 2130837798;
	
	public static int OTRAS_MATERIAS_5_HOMEALUMNO = 2130837797;
	
	public static int HISTORY_5_HOMEALUMNO = 2130837842;
	
	public static int SCIENCE_5_HOMEALUMNO = 2130837843;
	
	public static int INGLES_5_HOMEALUMNO = 2130837795;
	
	public static int CIENCIAS_SOCIAIS_5_HOMEALUMNO = 2130837834;
	
	/**
	 * Holds the same value as CIENCIAS_NATURAIS_1_HOMEALUMNO, but each is its own variable, so
	 * reassigning one leaves the other unchanged.
	 */
	public static int CIENCIAS_DE_NATUREZA_5_HOMEALUMNO = 2130837835;
		
	public static int LINGUA_GALEGA_5_HOMEALUMNO = 2130837831;
	
	public static int CIENCIAS_DE_LA_NATURALEZA_6_HOMEALUMNO = 2130837829;
	
	public static int CIENCIAS_SOCIALES_6_HOMEALUMNO = 2130837830;
	
	public static int LENGUA_6_HOMEALUMNO = 2130837827;
	
	public static int MATEMATICAS_6_HOMEALUMNO = 2130837828;
	
	public static int OTRAS_MATERIAS_6_HOMEALUMNO = 2130837797;
	
	public static int HISTORY_6_HOMEALUMNO = 2130837837;
	
	public static int SCIENCE_6_HOMEALUMNO = 2130837833;
	
	public static int INGLES_6_HOMEALUMNO = 2130837826;
	
	public static int CIENCIAS_SOCIAIS_6_HOMEALUMNO = 2130837836;
	
	public static int CIENCIAS_DE_NATUREZA_6_HOMEALUMNO = 2130837838;
		
	public static int LINGUA_GALEGA_6_HOMEALUMNO = 2130837832;
	
	
	
	// Contenidos
	
	public static int CIENCIAS_NATURALES_1_CONTENIDOS = 2130837675;
	
	/**
	 * The CONTENIDOS group repeats the HOMEALUMNO subject and grade names field for field, with
	 * its own values, so the caller chooses the group first and then the subject and grade. The
	 * same sharing recurs: every OTRAS_MATERIAS grade holds 2130837673, and CIENCIAS_NATURAIS_1
	 * and CIENCIAS_DE_NATUREZA_5 both hold 2130837710.
	 */
	public static int CIENCIAS_SOCIALES_1_CONTENIDOS = 2130837676;
	
	public static int LENGUA_1_CONTENIDOS = 2130837678;
	
	public static int MATEMATICAS_1_CONTENIDOS = 2130837677;
	
	public static int TECNOLOGIA_1_CONTENIDOS = 2130837679;
	
	public static int OTRAS_MATERIAS_1_CONTENIDOS = 2130837673;	
	
	public static int SCIENCE_1_CONTENIDOS = 2130837714;

	public static int INGLES_1_CONTENIDOS = 2130837680;
	
	public static int CIENCIAS_NATURAIS_1_CONTENIDOS = 2130837710;
	
	public static int CIENCIAS_NATURALES_2_CONTENIDOS = 2130837681; 
	
	public static int CIENCIAS_SOCIALES_2_CONTENIDOS = 2130837682; 
	
	public static int LENGUA_2_CONTENIDOS = 2130837719;
	
	public static int MATEMATICAS_2_CONTENIDOS = 2130837684;
	
	public static int TECNOLOGIA_2_CONTENIDOS = 2130837686;
	
	public static int OTRAS_MATERIAS_2_CONTENIDOS = 2130837673;	
	
	public static int SCIENCE_2_CONTENIDOS = 2130837716;
	
	public static int INGLES_2_CONTENIDOS = 2130837685;
	
	public static int CIENCIAS_NATURAIS_2_CONTENIDOS = 2130837715;
	
	public static int FISICA_Y_QUIMICA_3_CONTENIDOS = 2130837692;
	
	public static int BIOLOGIA_Y_GEOLOGIA_3_CONTENIDOS = 2130837687;
	
	public static int CIENCIAS_SOCIALES_3_CONTENIDOS = 2130837688;
	
	public static int TECNOLOGIA_3_CONTENIDOS = 2130837691;
	
	public static int MATEMATICAS_3_CONTENIDOS = 2130837690;
	
	public static int LENGUA_3_CONTENIDOS = 2130837689;
	
	public static int OTRAS_MATERIAS_3_CONTENIDOS = 2130837673;
	
	public static int INGLES_3_CONTENIDOS = 2130837693;
	
	public static int MATEMATICAS_APLICADAS_3_CONTENIDOS = 2130837720;
	
	public static int FISICA_Y_QUIMICA_4_CONTENIDOS = 2130837699;
	
	public static int BIOLOGIA_Y_GEOLOGIA_4_CONTENIDOS = 2130837694;
	
	public static int CIENCIAS_SOCIALES_4_CONTENIDOS = 2130837695;
	
	public static int TECNOLOGIA_4_CONTENIDOS = 2130837698;
	
	public static int MATEMATICAS_4_CONTENIDOS = 2130837697;
	
	public static int LENGUA_4_CONTENIDOS = 2130837696;
	
	public static int OTRAS_MATERIAS_4_CONTENIDOS = 2130837673;
	
	public static int INGLES_4_CONTENIDOS = 2130837700;
	
	public static int CIENCIAS_DE_LA_NATURALEZA_5_CONTENIDOS = 2130837669;
	
	public static int CIENCIAS_SOCIALES_5_CONTENIDOS = 2130837670;
	
	public static int LENGUA_5_CONTENIDOS = 2130837672;
	
	public static int MATEMATICAS_5_CONTENIDOS = 2130837674;
	
	public static int OTRAS_MATERIAS_5_CONTENIDOS = 2130837673;
	
	public static int HISTORY_5_CONTENIDOS = 2130837717;
	
	public static int SCIENCE_5_CONTENIDOS = 2130837718;
	
	public static int INGLES_5_CONTENIDOS = 2130837671;
	
	public static int CIENCIAS_SOCIAIS_5_CONTENIDOS = 2130837709;
	
	public static int CIENCIAS_DE_NATUREZA_5_CONTENIDOS = 2130837710;
		
	public static int LINGUA_GALEGA_5_CONTENIDOS = 2130837706;
	
	public static int CIENCIAS_DE_LA_NATURALEZA_6_CONTENIDOS = 2130837704;
	
	public static int CIENCIAS_SOCIALES_6_CONTENIDOS = 2130837705;
	
	public static int LENGUA_6_CONTENIDOS = 2130837702;
	
	public static int MATEMATICAS_6_CONTENIDOS = 2130837703;
	
	public static int OTRAS_MATERIAS_6_CONTENIDOS = 2130837673;
	
	public static int HISTORY_6_CONTENIDOS = 2130837712;
	
	public static int SCIENCE_6_CONTENIDOS = 2130837708;
	
	public static int INGLES_6_CONTENIDOS = 2130837701;
	
	public static int CIENCIAS_SOCIAIS_6_CONTENIDOS = 2130837711;
	
	public static int CIENCIAS_DE_NATUREZA_6_CONTENIDOS = 2130837713;
		
	public static int LINGUA_GALEGA_6_CONTENIDOS = 2130837707;
	
	
	
	
	// Tareas
	
	public static int CIENCIAS_NATURALES_1_TAREAS = 2130837747;
	
	/**
	 * TAREAS uses the same subject and grade names once more. Every OTRAS_MATERIAS grade shares
	 * 2130837745, and CIENCIAS_NATURAIS_1 and CIENCIAS_DE_NATUREZA_5 share 2130837782, with the
	 * same reverse-lookup ambiguity as in the other two graded groups.
	 */
	public static int CIENCIAS_SOCIALES_1_TAREAS = 2130837748;
	
	public static int LENGUA_1_TAREAS = 2130837750;
	
	public static int MATEMATICAS_1_TAREAS = 2130837749;
	
	public static int TECNOLOGIA_1_TAREAS = 2130837751;
	
	public static int OTRAS_MATERIAS_1_TAREAS = 2130837745;	
	
	public static int SCIENCE_1_TAREAS = 2130837786;

	public static int INGLES_1_TAREAS = 2130837752;
	
	public static int CIENCIAS_NATURAIS_1_TAREAS = 2130837782;
	
	public static int CIENCIAS_NATURALES_2_TAREAS = 2130837753;
	
	public static int CIENCIAS_SOCIALES_2_TAREAS = 2130837754; 
	
	public static int LENGUA_2_TAREAS = 2130837791;
	
	public static int MATEMATICAS_2_TAREAS = 2130837756;
	
	public static int TECNOLOGIA_2_TAREAS = 2130837758;
	
	public static int OTRAS_MATERIAS_2_TAREAS = 2130837745;	
	
	public static int SCIENCE_2_TAREAS = 2130837788;
	
	public static int INGLES_2_TAREAS = 2130837757;
	
	public static int CIENCIAS_NATURAIS_2_TAREAS = 2130837787;
	
	public static int FISICA_Y_QUIMICA_3_TAREAS = 2130837764;
	
	public static int BIOLOGIA_Y_GEOLOGIA_3_TAREAS = 2130837759;
	
	public static int CIENCIAS_SOCIALES_3_TAREAS = 2130837760;
	
	public static int TECNOLOGIA_3_TAREAS = 2130837763;
	
	public static int MATEMATICAS_3_TAREAS = 2130837762;
	
	public static int LENGUA_3_TAREAS = 2130837761;
	
	public static int OTRAS_MATERIAS_3_TAREAS = 2130837745;
	
	public static int INGLES_3_TAREAS = 2130837765;
	
	public static int MATEMATICAS_APLICADAS_3_TAREAS = 2130837792;
	
	public static int FISICA_Y_QUIMICA_4_TAREAS = 2130837771;
	
	public static int BIOLOGIA_Y_GEOLOGIA_4_TAREAS = 2130837766;
	
	public static int CIENCIAS_SOCIALES_4_TAREAS = 2130837767;
	
	public static int TECNOLOGIA_4_TAREAS = 2130837770;
	
	public static int MATEMATICAS_4_TAREAS = 2130837769;
	
	public static int LENGUA_4_TAREAS = 2130837768;
	
	public static int OTRAS_MATERIAS_4_TAREAS = 2130837745;
	
	public static int INGLES_4_TAREAS = 2130837772;
	
	public static int CIENCIAS_DE_LA_NATURALEZA_5_TAREAS = 2130837741;
	
	public static int CIENCIAS_SOCIALES_5_TAREAS = 2130837742;
	
	public static int LENGUA_5_TAREAS = 2130837744;
	
	public static int MATEMATICAS_5_TAREAS = 2130837746;
	
	public static int OTRAS_MATERIAS_5_TAREAS = 2130837745;
	
	public static int HISTORY_5_TAREAS = 2130837789;
	
	public static int SCIENCE_5_TAREAS = 2130837790;
	
	public static int INGLES_5_TAREAS = 2130837743;
	
	public static int CIENCIAS_SOCIAIS_5_TAREAS = 2130837781;
	
	public static int CIENCIAS_DE_NATUREZA_5_TAREAS = 2130837782;
		
	public static int LINGUA_GALEGA_5_TAREAS = 2130837778;
	
	public static int CIENCIAS_DE_LA_NATURALEZA_6_TAREAS = 2130837776;
	
	public static int CIENCIAS_SOCIALES_6_TAREAS = 2130837777;
	
	public static int LENGUA_6_TAREAS = 2130837774;
	
	public static int MATEMATICAS_6_TAREAS = 2130837775;
	
	public static int OTRAS_MATERIAS_6_TAREAS = 2130837745;
	
	public static int HISTORY_6_TAREAS = 2130837784;
	
	public static int SCIENCE_6_TAREAS = 2130837780;
	
	public static int INGLES_6_TAREAS = 2130837773;
	
	public static int CIENCIAS_SOCIAIS_6_TAREAS = 2130837783;
	
	public static int CIENCIAS_DE_NATUREZA_6_TAREAS = 2130837785;
		
	public static int LINGUA_GALEGA_6_TAREAS = 2130837779;
	
	// Tareas Alumno/Profesor
	
	public static int CIENCIAS_DE_LA_NATURALEZA_ALUMNO_TAREASPROFESOR =2130837894;

	/**
	 * The TAREASPROFESOR fields carry no grade. Each of eight subjects gets one value in each of
	 * four variants: ALUMNO, ESTADO, FECHA and NOTA. Subjects outside these eight, such as
	 * BIOLOGIA_Y_GEOLOGIA or LINGUA_GALEGA, have no field here.
	 */
	public static int CIENCIAS_SOCIALES_ALUMNO_TAREASPROFESOR = 2130837895;

	public static int LENGUA_ALUMNO_TAREASPROFESOR =2130837896;

	public static int MATEMATICAS_ALUMNO_TAREASPROFESOR =2130837900;

	public static int OTRAS_MATERIAS_ALUMNO_TAREASPROFESOR =2130837902;

	public static int INGLES_ALUMNO_TAREASPROFESOR =2130837897;

	public static int FISICA_Y_QUIMICA_ALUMNO_TAREASPROFESOR =2130837898;

	public static int TECNOLOGIA_ALUMNO_TAREASPROFESOR =2130837901;

	/**
	 * Each ESTADO value is its ALUMNO counterpart plus 10, and FECHA and NOTA add 20 and 30 in the
	 * same way, for all eight subjects. For example, LENGUA goes from 2130837896 to 2130837906.
	 * Nothing computes these offsets, so a change to one variant has to be repeated by hand in the
	 * others.
	 */
	public static int CIENCIAS_DE_LA_NATURALEZA_ESTADO_TAREASPROFESOR =2130837904;

	public static int CIENCIAS_SOCIALES_ESTADO_TAREASPROFESOR =2130837905;

	public static int LENGUA_ESTADO_TAREASPROFESOR =2130837906;

	public static int MATEMATICAS_ESTADO_TAREASPROFESOR =2130837910;

	public static int OTRAS_MATERIAS_ESTADO_TAREASPROFESOR =2130837912;

	public static int INGLES_ESTADO_TAREASPROFESOR =2130837907;

	public static int FISICA_Y_QUIMICA_ESTADO_TAREASPROFESOR =2130837908;

	public static int TECNOLOGIA_ESTADO_TAREASPROFESOR =2130837911;


	
	public static int CIENCIAS_DE_LA_NATURALEZA_FECHA_TAREASPROFESOR =2130837914;

	public static int CIENCIAS_SOCIALES_FECHA_TAREASPROFESOR =2130837915;

	public static int LENGUA_FECHA_TAREASPROFESOR =2130837916;

	public static int MATEMATICAS_FECHA_TAREASPROFESOR =2130837920;

	public static int OTRAS_MATERIAS_FECHA_TAREASPROFESOR =2130837922;

	public static int INGLES_FECHA_TAREASPROFESOR =2130837917;

	public static int FISICA_Y_QUIMICA_FECHA_TAREASPROFESOR =2130837918;

	public static int TECNOLOGIA_FECHA_TAREASPROFESOR =2130837921;



	
	/**
	 * Each NOTA value is 30 above the matching ALUMNO value, for example MATEMATICAS 2130837900
	 * becomes 2130837930.
	 */
	public static int CIENCIAS_DE_LA_NATURALEZA_NOTA_TAREASPROFESOR =2130837924;
	
	public static int CIENCIAS_SOCIALES_NOTA_TAREASPROFESOR =2130837925;

	public static int LENGUA_NOTA_TAREASPROFESOR =2130837926;

	public static int MATEMATICAS_NOTA_TAREASPROFESOR =2130837930;

	public static int OTRAS_MATERIAS_NOTA_TAREASPROFESOR =2130837932;

	public static int INGLES_NOTA_TAREASPROFESOR =2130837927;

	public static int FISICA_Y_QUIMICA_NOTA_TAREASPROFESOR =2130837928;

	public static int TECNOLOGIA_NOTA_TAREASPROFESOR =2130837931;


	/**
	 * The BOTON_CUADERNO_ESTUDIO fields take no grade and use their own subject names, such as
	 * CASTELLANO and QUIMICA in place of LENGUA and FISICA_Y_QUIMICA. They cannot be reached by
	 * swapping the suffix on a name from the other groups, and their values run consecutively from
	 * 2130837575 to 2130837583.
	 */
	public static int BOTON_CUADERNO_ESTUDIO_CIENCIAS=2130837575;
	
	public static int BOTON_CUADERNO_ESTUDIO_SOCIALES=2130837576;
	
	public static int BOTON_CUADERNO_ESTUDIO_CASTELLANO=2130837577;
	
	public static int BOTON_CUADERNO_ESTUDIO_INGLES=2130837578;
	
	public static int BOTON_CUADERNO_ESTUDIO_QUIMICA=2130837579;
	
	public static int BOTON_CUADERNO_ESTUDIO__AZUL=2130837580;
	
	public static int BOTON_CUADERNO_ESTUDIO_MATEMATICAS=2130837581;
	
	public static int BOTON_CUADERNO_ESTUDIO_TECNOLOGIA=2130837582;
	
	public static int BOTON_CUADERNO_ESTUDIO_OTRASMATERIAS=2130837583;
}
