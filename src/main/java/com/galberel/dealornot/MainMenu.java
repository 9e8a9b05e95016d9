/*
 * Shows the menu layout and sends each of its two buttons to a screen: button1 starts MainActivity
 * and button2 starts Scores. The activity is the click listener for both buttons and does not
 * finish, so it stays below the screen it started.
 */
package com.galberel.dealornot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/** The launcher: starts a new game or shows the high scores. */
public class MainMenu extends Activity implements View.OnClickListener {
	Button newgame, scores;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu);

		newgame = (Button) findViewById(R.id.button1);
		newgame.setOnClickListener(this);
		scores = (Button) findViewById(R.id.button2);
		scores.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this one listener, so the view id picks the target; a click from any
		// other view matches no case and does nothing.
		switch (v.getId()) {
		case R.id.button1:
			Intent a = new Intent(this, MainActivity.class);
			startActivity(a);
			break;
		case R.id.button2:
			Intent b = new Intent(this, Scores.class);
			startActivity(b);
			break;
		}
	}

}
