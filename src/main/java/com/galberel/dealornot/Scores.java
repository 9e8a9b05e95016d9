package com.galberel.dealornot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**  Klasa wyswietla trzy najlepsze wyniki */
public class Scores extends Activity {
	
	TextView tvHigh1,tvHigh2,tvHigh3;
	int amount0,amount1,amount2;
	NumberFormat formatter;
	
//onCreate
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Must run before setContentView, or Android throws when the feature is requested after
	// content is set.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.activity_scores);
	
	// Whole amounts show no decimals, e.g. 1500000 becomes "1,500,000".
	formatter = new DecimalFormat(
		    "###,###,###.##");
	tvHigh1=(TextView)findViewById(R.id.tvHigh1);
	tvHigh2=(TextView)findViewById(R.id.tvHigh2);
	tvHigh3=(TextView)findViewById(R.id.tvHigh3);
	
	// class database to read previously high scores
   	Database info = new Database(this);
	info.open();
	String data[] = info.getData();
	info.close();
	
	// Indexes 0 to 2 assume getData returns at least three entries. A null entry leaves its amount
	// at 0, so the hidden view still gets "$0".
	if(data[0]==null){	//when there is no data just hide text views
		tvHigh1.setVisibility(View.INVISIBLE);
	}
	else{
		// A stored value that isn't a whole number throws here.
		amount0 = Integer.parseInt(data[0]);	//else read data from database (convert to int)
	}
	if(data[1]==null){
		tvHigh2.setVisibility(View.INVISIBLE);
	}
	else{
		amount1 = Integer.parseInt(data[1]);
	}
	if(data[2]==null){
		tvHigh3.setVisibility(View.INVISIBLE);
	}		
	else{
		amount2 = Integer.parseInt(data[2]);
	}
	
	// set text based on received variable
	tvHigh1.setText("  $"+formatter.format(amount0)+"  ");
	tvHigh2.setText("  $"+formatter.format(amount1)+"  ");
	tvHigh3.setText("  $"+formatter.format(amount2)+"  ");
}

}
