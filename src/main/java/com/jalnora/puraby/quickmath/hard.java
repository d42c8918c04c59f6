/*
 * Runs the hard level of the quiz, with the same flow as the easy screen but a different question
 * setup. A Handler loop counts down each question on the progress bar, and a click or a timeout
 * updates the right and wrong counts and loads the next question. prog restarts the countdown for
 * each question. The third wrong answer hands the right count to EasyResult under "hardresult".
 */
package com.jalnora.puraby.quickmath;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnora.puraby.mathgame.R;

public class hard extends AppCompatActivity {

    TextView tv ,tv2, tv3;
    Button ans_btn1,ans_btn2,ans_btn3,ans_btn4;

    int ans;
    ProgressBar pb;
    /**
     * Used both as the tick count and as the delay in ms between ticks. At 100 that gives about
     * 100 × 100 ms per question, and it drops by 10 every tenth right answer.
     */
    int timer = 100;
    boolean flag = false;
    int result = 0 , wrong = 0;
    Context context ;
    /**
     * counter counts the ticks on the current question and is reset by prog. count goes up once
     * per question shown.
     */
    int counter = 0, count = 0;

    MediaPlayer mp;
    Handler handler=new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Cleared in onDestroy, so a queued tick does nothing once the screen is destroyed.
            if(context== null)
                return;

            // Keeps ticking while time remains for the question. Otherwise the question is treated
            // as a wrong answer.
            if(counter<timer)
                handler.postDelayed(this,timer);
            else
            {
                // Loading the next question also resets counter and reposts this runnable through
                // prog.
                changeQuestion();
                wrong++;
                tv3.setText("Wrong :"+wrong);
                // The timeout can be the third miss, so it ends the round the same way a wrong
                // click does.
                if(wrong == 3){
                    finish();
                    openactivity(result);
                    result = 0;
                    wrong = 0;
                }
            }
            // After a timeout, this runs with the fresh counter, so the bar shows timer - 1.
            pb.setProgress(timer-(++counter));

        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hard);


        context = this;


        getSupportActionBar().hide();

        ans_btn1 = (Button)findViewById(R.id.ans_btn1);
        ans_btn2 = (Button)findViewById(R.id.ans_btn2);
        ans_btn3 = (Button)findViewById(R.id.ans_btn3);
        ans_btn4 = (Button)findViewById(R.id.ans_btn4);
        tv =(TextView)findViewById(R.id.tv_question);
        tv2 = (TextView)findViewById(R.id.score);
        tv3 = (TextView)findViewById(R.id.score1);

        mp = MediaPlayer.create(hard.this, R.raw.sample1);

        changeQuestion();

        ans_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the value shown on the button and compares it with the stored correct
                // answer.
                int answ = Integer.parseInt(ans_btn1.getText().toString());

                showResult(answ == ans);
                //starting the sound
                mp.start();

            }
        });

        ans_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button buttonclicked = (Button)view;

                int answ = Integer.parseInt(buttonclicked.getText().toString());

                showResult(answ == ans);

                //starting the sound
                mp.start();

            }
        });
        ans_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button buttonclicked = (Button)view;

                int answ = Integer.parseInt(buttonclicked.getText().toString());

                showResult(answ == ans);
                //starting the sound
                mp.start();

            }
        });
        ans_btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button buttonclicked = (Button)view;

                int answ = Integer.parseInt(buttonclicked.getText().toString());

                showResult(answ == ans);
                mp.start();

            }
        });

    }// onCreate End

    private void showResult(boolean correct) {
        // These lines show the old counts, and the branch below updates the count that changes.
        tv2.setText("Right :"+Integer.toString(result));
        tv3.setText("Wrong :"+Integer.toString(wrong));
        if(correct){
            result++;
            // Example: going from 19 to 20 right answers lowers timer from 90 to 80 when it was
            // already cut once.
            if(result%10 == 0){
                timer -= 10;
            }
            tv2.setText("Right :"+Integer.toString(result));
        }else{

            wrong ++;
            tv3.setText("Wrong :"+Integer.toString(wrong));
            // Reaching three ends the round. The score is sent before result and wrong are zeroed,
            // and the next question still loads after finish.
            if(wrong == 3) {
                finish();
                openactivity(result);

                result = 0;
                wrong = 0;
            }
        }
        changeQuestion();
    }

    private void openactivity(int result) {
        Intent intent = new Intent(this,EasyResult.class);
        // EasyResult reads "hardresult" as a hard-level score and compares it with "HARD_BEST".
        intent.putExtra("hardresult",Integer.toString(result));
        startActivity(intent);
    }

    private void prog() {
        pb =(ProgressBar)findViewById(R.id.progressBar);
        // The bar's maximum follows timer, so the full bar always equals one question's worth of
        // ticks.
        pb.setMax(timer);
        pb.setProgress(timer);
        counter = 0;
        // Any queued tick is dropped first, so only one countdown runs at a time.
        if(runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // The first tick waits timer ms, the same delay used between later ticks.
        handler.postDelayed(runnable,timer);

    }

    private void changeQuestion(){
        tv.setText("");
        // Builds the question with the arguments 20, "s" and "j". The first four entries of the
        // answer array fill the buttons.
        question qob = new question(20,"s","j");
        tv.setText(qob.getQuestionphrase());
        int[] arr = qob.getAnswareArray();
        ans_btn1.setText(Integer.toString(arr[0]));
        ans_btn2.setText(Integer.toString(arr[1]));
        ans_btn3.setText(Integer.toString(arr[2]));
        ans_btn4.setText(Integer.toString(arr[3]));
        ans = qob.getAnsware();
        prog();
        count++;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick loop at its next run. The media player is then released.
        context  = null;
        if (mp != null)
            mp.release();
    }
}
