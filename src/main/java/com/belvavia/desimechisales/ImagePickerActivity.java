package com.belvavia.desimechisales;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.belvavia.desimechisales.deliveryentities.request.ImageRequest;
import com.belvavia.desimechisales.deliveryentities.responce.ParentResponceObj;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.MyUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the screens that photograph a bike and its papers. setImagePicker lets the user choose
 * an image; the chosen image is shown in the cell that asked for it and uploaded for the bike
 * under that cell's upload type.
 */
public abstract class ImagePickerActivity extends AppCompatActivity {

    private static final int iRequestImage = 131;

    private final MyUtils myUtils = new MyUtils();
    private ImageView pickedImageView;
    private String uploadImageType;
    private String uploadID;

    public void setImagePicker(ImageView imageView, String uploadImageType, String ID) {
        pickedImageView = imageView;
        this.uploadImageType = uploadImageType;
        uploadID = ID;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, iRequestImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == iRequestImage && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream image = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    image.write(buffer, 0, read);
                }
                byte[] bytes = image.toByteArray();
                pickedImageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                uploadImage(bytes);
            } catch (IOException e) {
                MyUtils.showToast(this, getString(R.string.try_again));
            }
        }
    }

    private void uploadImage(byte[] image) {
        ImageRequest request = new ImageRequest();
        request.setID(uploadID);
        request.setUploadImageType(uploadImageType);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("Image", uploadImageType + ".jpg",
                RequestBody.create(MediaType.parse("image/*"), image));
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClientImage().create(ApiInterface.class);
        Call<ParentResponceObj> call = apiService.UploadImage(request, imagePart);
        myUtils.retroReqLog("UploadImage", call.request().url(), request);
        call.enqueue(new Callback<ParentResponceObj>() {
            @Override
            public void onResponse(Call<ParentResponceObj> call, Response<ParentResponceObj> response) {
                myUtils.hideProgressbar();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    MyUtils.showToast(ImagePickerActivity.this, response.body().StatusMessage);
                } else {
                    MyUtils.showToast(ImagePickerActivity.this, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ParentResponceObj> call, Throwable t) {
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(ImagePickerActivity.this, getString(R.string.try_again));
            }
        });
    }
}
