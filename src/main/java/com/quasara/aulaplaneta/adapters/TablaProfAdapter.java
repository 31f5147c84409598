/*
 * Shows an array of TableRowProf as list rows of four text cells. Each new row view is inflated
 * from fila_tabla_profesor, and its four TextViews are kept in a ViewHolder set as the view tag so
 * reused rows skip findViewById.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.items.TableRowProf;

public class TablaProfAdapter extends ArrayAdapter<TableRowProf> {

	private static class ViewHolder {
		private TextView texto1;
		private TextView texto2;
		private TextView texto3;
		private TextView texto4;
	}

	private TableRowProf[] filas;

	private Activity activity;

	/**
	 * The same array goes to super and is kept here, so getCount matches the indexes used in
	 * getView.
	 */
	public TablaProfAdapter(Activity activity, TableRowProf[] filas) {
		super(activity, R.layout.fila_tabla_profesor, filas);
		this.activity = activity;
		this.filas = filas;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		ViewHolder mViewHolder = null;

		if (item == null) {
			mViewHolder = new ViewHolder();
			// Creamos el inflater y lo asociamos con el layout xml
			LayoutInflater inflater = activity.getLayoutInflater();
			item = inflater.inflate(R.layout.fila_tabla_profesor, null);

			if (mViewHolder.texto1 == null)
				mViewHolder.texto1 = (TextView) item
						.findViewById(R.id.textoFila1);

			if (mViewHolder.texto2 == null)
				mViewHolder.texto2 = (TextView) item
						.findViewById(R.id.textoFila2);

			if (mViewHolder.texto3 == null)
				mViewHolder.texto3 = (TextView) item
						.findViewById(R.id.textoFila3);

			if (mViewHolder.texto4 == null)
				mViewHolder.texto4 = (TextView) item
						.findViewById(R.id.textoFila4);

			// Enlazamos el objeto mViewHolder con el item
			item.setTag(mViewHolder);
		} else {
			// Si la vista se reutiliza recuperamos su holder
			mViewHolder = (ViewHolder) item.getTag();
		}

		// The row position indexes the array directly, and every cell is rewritten on each bind so
		// reused views show no old text.
		mViewHolder.texto1.setText(filas[position].getTexto1());
		mViewHolder.texto2.setText(filas[position].getTexto2());

		mViewHolder.texto3.setText(filas[position].getTexto3());
		mViewHolder.texto4.setText(filas[position].getTexto4());
		return item;
	}

}
