/*
 * Fills the teacher home grid with one cell per course. Each cell shows a thumbnail loaded from
 * disk by course id, three text labels and a background picked by course level. Views are cached
 * through a ViewHolder kept as the tag. The constructor loads a static Georgia typeface once, but
 * getView styles its text with a typeface created fresh through requestTypeface on every bind.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.items.GridItemCursoHomeProfesor;
import com.quasara.aulaplaneta.managers.FileSystemManager;

import java.util.ArrayList;
import java.util.List;

public class GridItemHomeProfesorAdapter extends ArrayAdapter<GridItemCursoHomeProfesor> {

	
	private Activity context;
	private List<GridItemCursoHomeProfesor> cursosArray = new ArrayList<GridItemCursoHomeProfesor>();
	public static Typeface georgiaRegular;
	/**
	 * Scales the thumbnail's pixel size before dp conversion. At 1.0 a 120-pixel-wide bitmap stays
	 * 120, which is then passed to dpToPx.
	 */
	double imageMultiplier = 1.0;
    
    public GridItemHomeProfesorAdapter(Activity context, ArrayList<GridItemCursoHomeProfesor> cursosArray) {

        super(context, R.layout.griditem_home_profesor, cursosArray);
        this.context = context;
        this.cursosArray = cursosArray;       

        if (georgiaRegular == null)
            georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
               
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder mViewHolder;

		if (convertView == null) {

			mViewHolder = new ViewHolder();
			convertView = context.getLayoutInflater().inflate(R.layout.griditem_home_profesor, null);

			if (mViewHolder.imgView == null)
				mViewHolder.imgView = (ImageView) convertView.findViewById(R.id.imageView_curso1);

			if (mViewHolder.cursoNum == null)
				mViewHolder.cursoNum = (TextView) convertView.findViewById(R.id.cursonum);

			if (mViewHolder.cursoCirculo == null)
				mViewHolder.cursoCirculo = (TextView) convertView.findViewById(R.id.cursoCirculo);

			if (mViewHolder.nombreCurso == null)
				mViewHolder.nombreCurso = (TextView) convertView.findViewById(R.id.nombreCurso);
            
            if (mViewHolder.fondo == null)
                mViewHolder.fondo = (FrameLayout) convertView.findViewById(R.id.frameLayout_curso1);

			convertView.setTag(mViewHolder);

		} else
			mViewHolder = (ViewHolder) convertView.getTag();

		GridItemCursoHomeProfesor curso = cursosArray.get(position);

		// This creates a new Typeface from assets on each call to getView. It does not reuse the
		// static georgiaRegular.
		Typeface georgia = requestTypeface(TipoTypefacesFonts.GEORGIA);

        // The file name is the "curso" string resource, an underscore, the course id and ".png",
        // so course id 7 looks up that prefix followed by "_7.png". The bitmap is reloaded and
        // stored on the item on every bind.
        String nombreImagen = context.getString(R.string.curso) + "_" + curso.getId_curso() + ".png";
        curso.setImgView(FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory(nombreImagen));
        
		if (curso.getImgView() != null) {
			// The scaled size is truncated to int before dpToPx, so 101 × 1.5 = 151.5 becomes 151.
			// A 2-pixel bottom margin lifts the image off the cell's lower edge. With no bitmap,
			// the previous layout params remain.
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Utils.dpToPx((int) (curso.getImgView().getWidth()*imageMultiplier)), Utils.dpToPx((int) (curso.getImgView().getHeight()*imageMultiplier)));
			layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.setMargins(0, 0, 0, 2);
			mViewHolder.imgView.setLayoutParams(layoutParams);
		}
		mViewHolder.imgView.setImageBitmap(curso.getImgView());
		mViewHolder.imgView.setPadding(0, 0, 0, 0);

        mViewHolder.cursoCirculo.setText(curso.getCursoCirculo());
        mViewHolder.cursoCirculo.setTextColor(context.getResources().getColor(R.color.porcentaje_tarea));
        
        mViewHolder.cursoNum.setText(curso.getCursoNum());
        mViewHolder.cursoNum.setTextColor(context.getResources().getColor(R.color.porcentaje_tarea));
        
        mViewHolder.nombreCurso.setText(curso.getNombreCurso());
        mViewHolder.nombreCurso.setTextColor(context.getResources().getColor(R.color.porcentaje_tarea));

        // Only level 1 gets the first background. Any other level, including 0 or an unset value,
        // gets the second.
        if (curso.getId_nivel() == 1)
            mViewHolder.fondo.setBackgroundResource(R.drawable.bg_buton_home_profesor_01);
        else
            mViewHolder.fondo.setBackgroundResource(R.drawable.bg_buton_home_profesor_02);
        
		// Only the circle label and the course name get the Georgia face; cursoNum keeps the font
		// from its layout.
		mViewHolder.cursoCirculo.setTypeface(georgia);
		mViewHolder.nombreCurso.setTypeface(georgia);

		return convertView;
	}

	/**
	 * Builds a new Typeface from the named asset file on each call, with no caching.
	 */
	public Typeface requestTypeface(String typeface) {
		return Typeface.createFromAsset(context.getAssets(), typeface);
	}

	private static class ViewHolder {
		private ImageView imgView;
		private TextView cursoNum;
		private TextView cursoCirculo;
		private TextView nombreCurso;
        private FrameLayout fondo;
	}
}
