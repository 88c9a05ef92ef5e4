/*
 * Lets the user tap an image to launch a camera app, then shows the returned picture and runs ML
 * Kit face detection on it. The request code links the camera launch in onCreate to
 * onActivityResult, which hands the bitmap to processFaceDetection. Detection runs asynchronously.
 * On success it builds a numbered report of smile and eye-open probabilities for each face, writes
 * it to the remarks field and shows a toast. On failure it prints the exception, and in either
 * case the detector is then closed.
 */
package com.renvonor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.FaceLandmark;

import javax.annotation.Nullable;

public class FaceDetectActivity extends AppCompatActivity {
    ImageView img, image_camera;
    /**
     * Request code passed when starting the camera; onActivityResult ignores results carrying any
     * other code.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 124;
    EditText editremarks;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.takeimage_homepage);
        FirebaseApp.initializeApp(this);
        img = (ImageView) findViewById(R.id.imageView1);
        image_camera = (ImageView) findViewById(R.id.image_camera);
        editremarks = (EditText) findViewById(R.id.editremarks);

        image_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no installed app handles image capture.
                // Starting the intent in that case would throw ActivityNotFoundException, so a
                // toast is shown instead.
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
                } else {
                    Toast.makeText(FaceDetectActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns RESULT_CANCELED and leaves the image and remarks as they
        // were.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the "data" extra,
            // so detection runs on that low-resolution bitmap.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            img.setImageBitmap(bitmap);
            processFaceDetection(bitmap);
        }
    }
    /**
     * Builds accurate-mode options with all landmarks and classifications, ignoring faces narrower
     * than 15% of the image width. It then starts detection and returns at once; results arrive
     * later in the listeners.
     */
    private void processFaceDetection(Bitmap bitmap) {
        // High-accuracy landmark detection and face classification
        FaceDetectorOptions highAccuracyOpts =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                        .setMinFaceSize(0.15f)
                        .enableTracking()
                        .build();

        // Rotation 0 tells ML Kit the bitmap is already upright.
        InputImage image = InputImage.fromBitmap(bitmap,0);
        // A new detector is created on each call and closed by the complete listener, so none
        // outlives one image.
        FaceDetector detector = FaceDetection.getClient(highAccuracyOpts);
        detector.process(image)
                .addOnSuccessListener(faces -> {
                    // resultText grows by one block per face, and i numbers the faces from 1 in
                    // the order ML Kit returns them.
                    String resultText = "";
                    int i = 1;
                    for (Face face : faces) {
                        Rect bounds = face.getBoundingBox();
                        float rotY = face.getHeadEulerAngleY();  // Head is rotated to the right rotY degrees
                        float rotZ = face.getHeadEulerAngleZ();  // Head is tilted sideways rotZ degrees
                        // If landmark detection was enabled (mouth, ears, eyes, cheeks, and
                        // nose available):
                        FaceLandmark leftEar = face.getLandmark(FaceLandmark.LEFT_EAR);
                        if (leftEar != null) {
                            PointF leftEarPos = leftEar.getPosition();
                        }
                        // If classification was enabled:
                        if (face.getSmilingProbability() != null) {
                            float smileProb = face.getSmilingProbability();
                        }
                        if (face.getRightEyeOpenProbability() != null) {
                            float rightEyeOpenProb = face.getRightEyeOpenProbability();
                        }
                        // If face tracking was enabled:
                        if (face.getTrackingId() != null) {
                            int id = face.getTrackingId();
                        }
                        // Append this face's probabilities to the text of the faces before it
                        String smilingresult = resultText;
                        // Each probability is a fraction scaled by 100, so 0.5 prints as "50.0%",
                        // while a null probability prints "unknown".
                        smilingresult = smilingresult.concat("\nFACE NUMBER. " + i + ": ")
                                .concat("\nSmile: " + (face.getSmilingProbability() != null ? face.getSmilingProbability() * 100 + "%" : "unknown"))
                                .concat("\nleft eye open: " + (face.getLeftEyeOpenProbability() != null ? face.getLeftEyeOpenProbability() * 100 + "%" : "unknown"))
                                .concat("\nright eye open " + (face.getRightEyeOpenProbability() != null ? face.getRightEyeOpenProbability() * 100 + "%" : "unknown"));

                        resultText = smilingresult;
                        i++;
                    }
                    System.out.println("resultText===" + resultText);
                    // With no faces, only a toast is shown and the remarks field keeps its earlier
                    // text.
                    if (faces.size() == 0){
                        Toast.makeText(FaceDetectActivity.this, "NO FACE DETECT" , Toast.LENGTH_SHORT).show();
                    } else {
                        // The whole report replaces any remarks text, including anything the user
                        // typed.
                        editremarks.setText(resultText);
                        Toast.makeText(FaceDetectActivity.this, "FACE DETECT " + resultText, Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Errors are only printed; the complete listener still closes the
                                // detector.
                                System.out.println("Exception===" + e);
                            }
                        })
                .addOnCompleteListener(task -> detector.close());
    }
}
