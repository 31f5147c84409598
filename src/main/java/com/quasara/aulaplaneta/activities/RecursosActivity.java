/*
 * Lists the resources of one lesson script for the logged-in user. onCreate reads the script,
 * level, course and subject ids from the launching intent, along with the subject name, colour and
 * header image URL. loadRecursosGuion uses those ids to look up the stored relation row and passes
 * its folder to addMisRecursos, which parses an XML listing there into RecursosItem objects
 * appended to recursosArray. showRecursosGuion then binds that list to the ListView. Tapping a row
 * may open the item's local file in CrosswalkWebviewActivity. Because addMisRecursos appends and
 * numbers from numero_recursos, a reload must clear both first.
 */
package com.quasara.aulaplaneta.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.RecursosAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.items.RecursosItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class RecursosActivity extends BaseActivity {
	/**
	 * These keys feed the relation lookup in loadRecursosGuion. They keep their defaults only when
	 * the intent has no extras; with extras, a missing long key reads as 0 and a missing string
	 * key as null.
	 */
	private long nivelId = -1; 
	private long cursoId = -1;
	private String guionId = "";
	private long id_asignatura;
	private Context context;
	/**
	 * This is a colour string with a leading '#', or null when the intent has none. Null leaves
	 * the header, list background, caption and dividers at their layout defaults.
	 */
	private String colorAsignatura = null;
	private String colorAsignaturaCSSTheme = null;
    /**
     * The grey overlay is always shown together with one of the two confirmation menus, and always
     * hidden together with it.
     */
    private LinearLayout gris = null;
    private RelativeLayout gris_menu_actualizar = null;
    private RelativeLayout gris_menu_eliminar = null;
    /**
     * The item click listener indexes this list by row position, so it must stay in the same order
     * as the adapter built from it.
     */
    private ArrayList<RecursosItem> recursosArray = new ArrayList<RecursosItem>();
    private RecursosAdapter adapter = null;
    private ListView listView ;
    /**
     * This is the number given to the next parsed item, so the first item after a reset gets 0.
     */
    private int numero_recursos = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recursos_layout);
		context = this;
		final Typeface Georgia = requestTypeface(TipoTypefacesFonts.GEORGIA);
		FileSystemManager fsManager = FileSystemManager.getInstance();		
		Bitmap imagenCabecera = null;

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			guionId = bundle.getString(Constants.PARAM_GUION_ID);
			nivelId = bundle.getLong(Constants.PARAM_NIVEL_ID);
			cursoId = bundle.getLong(Constants.PARAM_CURSO_ID);
			String urlImagen = bundle.getString(Constants.PARAM_ASIGNATURA_IMAGEN);
			id_asignatura = bundle.getLong(Constants.PARAM_ASIGNATURA_ID);
			if (urlImagen != null && urlImagen.length() > 0) {
				try {
					// The header image is looked up in local storage by the SHA-1 of its URL. If
					// hashing fails, the error is only printed and imagenCabecera stays null, so
					// the header image is not changed.
					imagenCabecera = fsManager.existeBitmap(Utils.toSHA1(urlImagen), this);
				} catch (NoSuchAlgorithmException e)
				{
					e.printStackTrace();
				} catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}
			}
		}

		requestActionBar();
		requestBackButton();
		setMenuDesplegable((FrameLayout) findViewById(R.id.base_framelayout));

		dialog = new ServiceProgressDialog(this);
		dialog.setMessage(getResources().getString(R.string.progress_loading_header_init_message));
		dialog.setTitle(getResources().getString(R.string.progress_loading_header_label));
		dialog.setCancelable(false);
		Intent intent = getIntent();
		ImageView imagenRecurso = (ImageView) findViewById(R.id.imagen_recurso);
		if (imagenCabecera != null) {
			int h = imagenCabecera.getHeight();
			int w = imagenCabecera.getWidth();
			int newWidth = 114;
			// This keeps the aspect ratio at a fixed width of 114, multiplying before dividing so
			// integer division loses less. For example, a 228x300 bitmap becomes 114*300/228 = 150
			// high.
			int newHeight = (newWidth * h) / w;
			imagenRecurso.setImageBitmap(imagenCabecera);
			imagenRecurso.setImageBitmap(Bitmap.createScaledBitmap(imagenCabecera, newWidth, newHeight, false));
		}
		// Checking bundle first means intent.getExtras() is only dereferenced when it is non-null.
		if (bundle != null && intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_NOMBRE)) {
			TextView nombreAsignatura = (TextView) findViewById(R.id.textView_Tema);
			String nombre = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_NOMBRE);
			nombreAsignatura.setText(nombre);
			nombreAsignatura.setTypeface(Georgia, Typeface.BOLD);
			nombreAsignatura.setTextColor(Color.WHITE);
		}
		if(bundle != null && intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_COLOR)){
			colorAsignatura = intent.getExtras().getString(Constants.PARAM_ASIGNATURA_COLOR);
			// The CSS theme is read only when a colour is present, and both are handed to
			// RecursosAdapter.
			colorAsignaturaCSSTheme = intent.getExtras().getString(Constants.PARAM_ASIGNATURA_CSS_THEME);
			LinearLayout linearFondoCabecera = (LinearLayout) findViewById(R.id.linearlayout_titulo);
			LinearLayout linearFondoListView = (LinearLayout) findViewById(R.id.fondoLinearLayoutListview);

			String color = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_COLOR);
			String[] aux=colorAsignatura.split("#");
			// This splits on '#' and prefixes alpha 0x33, giving a translucent tint of the same
			// colour. For example, "#1A7FB5" gives aux[1] = "1A7FB5" and a background of
			// "#331A7FB5".
			linearFondoListView.setBackgroundColor(Color.parseColor("#33"+aux[1]));
			linearFondoCabecera.setBackgroundColor(Color.parseColor(color));
		}
		TextView recursosDelTema = (TextView) findViewById(R.id.recursosDelTema);
		recursosDelTema.setTypeface(Georgia);
		if (colorAsignatura != null)
			recursosDelTema.setTextColor(Color.parseColor(colorAsignatura));
		TextView textorecargar = (TextView) findViewById(R.id.textView_linearRecargar_boton);
		textorecargar.setTypeface(Georgia);
		TextView textoeliminar = (TextView) findViewById(R.id.textView_linearEliminar_boton);
		textoeliminar.setTypeface(Georgia);


		LinearLayout recargar = (LinearLayout) findViewById(R.id.linearLayout_recargar);
		// Both action buttons start hidden; their click listeners are still attached below.
		recargar.setVisibility(View.GONE);

		LinearLayout borrar = (LinearLayout) findViewById(R.id.linearLayout_borrar);
		borrar.setVisibility(View.GONE);

		gris = (LinearLayout) findViewById(R.id.gris_contenidos);  
		gris_menu_actualizar = (RelativeLayout) findViewById(R.id.recargar_gris_menu);
		gris_menu_eliminar = (RelativeLayout) findViewById(R.id.eliminar_gris_menu);

				if(recargar != null)
				{
					recargar.setOnClickListener(new View.OnClickListener() 
					{
						@Override
						public void onClick(View v) 
						{
							// The "isOnline" setting defaults to false, so an unknown connection
							// state is treated as offline and shows the no-connection alert.
							if(getSettings().getBoolean("isOnline", false))
							{
								gris.setVisibility(View.VISIBLE);
								gris_menu_actualizar.setVisibility(View.VISIBLE);
							}						
							else Utils.alertar(R.string.no_conexion_titulo, R.string.no_conexion_texto, context);
						}
					});
				}

				if(borrar != null)
				{
					borrar.setOnClickListener(new View.OnClickListener() 
					{
						@Override
						public void onClick(View v) 
						{
							if(getSettings().getBoolean("isOnline", false))
							{
								gris.setVisibility(View.VISIBLE);
								gris_menu_eliminar.setVisibility(View.VISIBLE);
							}						
							else Utils.alertar(R.string.no_conexion_titulo, R.string.no_conexion_texto, context);
						}
					});
				}		


				LinearLayout linearRecargar = (LinearLayout)findViewById(R.id.linearRecargar);
				// Confirming a reload hides the overlay, then empties recursosArray and resets the
				// counter before parsing again. Without the reset, items would be duplicated and
				// their numbers would continue from the old count.
				linearRecargar.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						gris.setVisibility(View.GONE);
						gris_menu_actualizar.setVisibility(View.GONE);
						recursosArray.clear();
						numero_recursos = 0;
						loadRecursosGuion();							
					}	    		
				});

			// The first load runs synchronously here. The progress dialog created above is only
			// dismissed, at the end of showRecursosGuion.
			loadRecursosGuion();	

		
		// commit() writes the current screen marker synchronously before onCreate returns.
		getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_RECURSOS").commit();
		
	}

	/**
	 * Ocultar el mensaje de recargar recursos
	 */
	public void ocultarRecargar(View v) {
		gris.setVisibility(View.GONE);
		gris_menu_actualizar.setVisibility(View.GONE);
	}

	/**
	 * Ocultar el mensaje de eliminar todos los recursos del tema
	 */
	public void ocultarEliminar(View v) {
		gris.setVisibility(View.GONE);
		gris_menu_eliminar.setVisibility(View.GONE);
	}



    /**
     * The lookup keys are the logged-in user id plus the level, course, subject and script ids
     * read in onCreate. The row's path is cut at its last '/', so it must contain one; for
     * example, "/x/guion/index.html" gives the folder "/x/guion". With no row, the list shows
     * whatever recursosArray already holds.
     */
    private void loadRecursosGuion() {
        RelProfNivCurAsigGuionManager rpncag = RelProfNivCurAsigGuionManager.getInstance(this);

        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES relAca = rpncag
               .getById(LoginPresenter.getInstance().idUser, nivelId, cursoId, id_asignatura, guionId);

        String parentPath="";
        if (relAca != null) {
            String path = relAca.getPath();
            int posicion = path.lastIndexOf('/');
            path = path.substring(0, posicion);
            parentPath=path;
            File root = new File(parentPath);
            addMisRecursos(root);
        }
        showRecursosGuion(parentPath);
    }

	@Override
	public void onResume() {
		super.onResume();
        // This registers the activity as the current base activity and clears the
        // fragment-activity slot on every resume.
        BaseActivity.setBaseActivity(this);
        BaseFragmentActivity.setBaseFargmentActivity(null);
        comprobarConexion(true,this);

	}

    private void showRecursosGuion(String path) {
        listView = (ListView) findViewById(R.id.listViewRecursos);

        // A new adapter is built on every load, over the shared recursosArray and the resources
        // folder path.
        adapter = new RecursosAdapter(this, recursosArray,colorAsignatura,colorAsignaturaCSSTheme,path);

        //Asignamos el adapter al ListView de contenidos
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                String pathFinal = "file://" +recursosArray.get(position).getFullPath();
                if (TareasAlumnoActivity.checkIfWebViewIsNeeded(pathFinal, RecursosActivity.this)) {
                    // The analytics event is sent before the web view activity starts.
                    Tracker t = ((AulaplanetaApplication) RecursosActivity.this.getApplication())
                            .getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
                    t.send(new HitBuilders.EventBuilder()
                            .setCategory(ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR)
                            .setAction(ConstantsGA.ACT_ACCEDER)
                            .setLabel(ConstantsGA.LBL_RECURSO)
                            .build());
                    Intent intent = new Intent();
                    intent.setClass(context, CrosswalkWebviewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("url", pathFinal);
                    startActivity(intent);
                }
            }
        });

        if (colorAsignatura!=null) {
            // "#" is prepended to the value that Utils.colorDeFondo derives from the subject
            // colour.
            listView
                    .setDivider(new ColorDrawable(
                            Color.parseColor("#"
                                    + Utils.colorDeFondo(colorAsignatura))));
        }
        listView.setDividerHeight(1);

        // The null check lets this run even when no dialog was created.
        if(dialog != null) dialog.dismiss();
    }
	
	
	/**
	 * Funcion creada para FLURRY y capturar informacion del usuario
	 */
	@Override
	protected void onStart() {
		// Each Flurry session opened here is closed in onStop, so the two calls stay paired across
		// visibility changes.
		super.onStart();		 
        // iniciar sesión FLURRY
        FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);		     
	}
	
	@Override
	protected void onStop() {
		super.onStop();		 
        // cerrar sesión FLURRY 
        FlurryAgent.onEndSession(this);		
	}

	/**
	 * Añade los recursos del paquete MisRecursos al listado de recursos
	 */

	public void addMisRecursos(File directory) {
		// Reads getGuionXML.xml in the given folder and returns silently if it is absent. Every
		// start tag with a "dest" attribute becomes an item, whatever its tag name. Items are
		// numbered from numero_recursos, which a reload sets back to 0.
		File f = new File(directory.getAbsolutePath() + "/getGuionXML.xml");
		if (!f.isFile())
			return;
		FileInputStream fileInputStream = null;
		try {
			XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
			XmlPullParser myParser = xmlFactoryObject.newPullParser();
			fileInputStream = new FileInputStream(f);
			// Passing a null encoding leaves the parser to detect the encoding from the document
			// itself.
			myParser.setInput(fileInputStream, null);
			int event = myParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					if (myParser.getAttributeValue(null, "dest") != null) {
						RecursosItem item = new RecursosItem();
						item.setTitulo(myParser.getAttributeValue(null,"title"));
						item.setSubtitulo(myParser.getAttributeValue(null,"subtitle"));
						item.setNumero(numero_recursos);
						item.setTieneImagen(true);
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inPreferredConfig = Bitmap.Config.ARGB_8888;
						// The thumbnail path is the "src" attribute relative to the same folder.
						// If decodeFile returns null, the item keeps a null thumbnail even though
						// setTieneImagen(true) was called.
						Bitmap bitmap = BitmapFactory.decodeFile(directory.getAbsolutePath() + "/" + myParser.getAttributeValue(null,"src"), options);
						item.setImagenThumbnail(bitmap);

						item.setFullPath(directory.getAbsolutePath() + "/" + myParser.getAttributeValue(null,"dest"));

						// Numeric attributes that are absent become -1. A present but non-numeric
						// value throws NumberFormatException, which none of the catch blocks below
						// handles.
						if (myParser.getAttributeValue(null,"nivel") != null)
							item.setNivel(Integer.parseInt(myParser.getAttributeValue(null,"nivel")));
						else
							item.setNivel(-1);
						item.setMiRecurso(true);

						if (myParser.getAttributeValue(null,"competencia") != null)
							item.setIdCompetencia(Integer.parseInt(myParser.getAttributeValue(null,"competencia")));
						else
							item.setIdCompetencia(-1);

						if (myParser.getAttributeValue(null,"type") != null)
							item.setIdTipoMedia(Integer.parseInt(myParser.getAttributeValue(null,"type")));
						else
							item.setIdTipoMedia(-1);

						if (myParser.getAttributeValue(null,"time") != null)
							item.setTiempoEstimado(Integer.parseInt(myParser.getAttributeValue(null,"time")));
						else
							item.setTiempoEstimado(-1);

						// The counter is incremented after the item is numbered, so numbering is
						// zero-based and contiguous across one load.
						numero_recursos ++;
						recursosArray.add(item);
					}
				}

				event = myParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed in finally whether parsing finished, failed or returned early
			// after opening.
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}


}
