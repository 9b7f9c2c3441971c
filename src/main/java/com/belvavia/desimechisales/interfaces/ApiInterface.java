/*
 * Declares the HTTP calls the app makes to the staff web service as a Retrofit interface, so
 * callers never build URLs or JSON by hand. Each method's path is resolved against the Retrofit
 * base URL it is created from, and its @Body object is turned into JSON by that Retrofit's
 * converter (Gson when built by ApiClient). The matching response class is filled from the JSON
 * reply. A returned Call sends nothing until execute() or enqueue() is called, and each Call can
 * run only once, so use clone() to retry. Many endpoints share request and response classes, so
 * changing one of those classes affects every call that uses it.
 */
package com.belvavia.desimechisales.interfaces;

import com.belvavia.desimechisales.deliveryentities.request.BikeServiceDetailRequest;
import com.belvavia.desimechisales.deliveryentities.request.BikeServiceDetailStatudRequest;
import com.belvavia.desimechisales.deliveryentities.request.BikeSpecificationDetialsRequest;
import com.belvavia.desimechisales.deliveryentities.request.ImageRequest;
import com.belvavia.desimechisales.deliveryentities.request.UpdateBikeSpecificationRequest;
import com.belvavia.desimechisales.deliveryentities.responce.ParentResponce;
import com.belvavia.desimechisales.deliveryentities.responce.ParentResponceObj;
import com.belvavia.desimechisales.entities.DashHomeResponse;
import com.belvavia.desimechisales.entities.LoginRequest;
import com.belvavia.desimechisales.entities.LoginResponse;
import com.belvavia.desimechisales.entities.OTPRequest;
import com.belvavia.desimechisales.entities.OTPResponce;
import com.belvavia.desimechisales.entities.ServiceDashBoardDetailsResponce;
import com.belvavia.desimechisales.entities.bookingresponce.AllOilBrand;
import com.belvavia.desimechisales.entities.bookingresponce.AllOilType;
import com.belvavia.desimechisales.entities.bookingresponce.AllPayment;
import com.belvavia.desimechisales.entities.bookingresponce.AllPaymentMode;
import com.belvavia.desimechisales.entities.bookingresponce.AllServiceType;
import com.belvavia.desimechisales.entities.bookingresponce.BikeBrands;
import com.belvavia.desimechisales.entities.bookingresponce.BikeColor;
import com.belvavia.desimechisales.entities.bookingresponce.CampaignDetails;
import com.belvavia.desimechisales.entities.bookingresponce.EngineType;
import com.belvavia.desimechisales.entities.bookingresponce.GetLeadResponce;
import com.belvavia.desimechisales.entities.bookingresponce.LeadBookingResponce;
import com.belvavia.desimechisales.entities.bookingresponce.ModelType;
import com.belvavia.desimechisales.entities.bookingresponce.ServiceCost;
import com.belvavia.desimechisales.entities.request.BikeColourRequest;
import com.belvavia.desimechisales.entities.request.DashHomeRequest;
import com.belvavia.desimechisales.entities.request.EngineTypeRequest;
import com.belvavia.desimechisales.entities.request.IsActiveRequest;
import com.belvavia.desimechisales.entities.request.LeadBookingRequest;
import com.belvavia.desimechisales.entities.request.ModelTypeRequest;
import com.belvavia.desimechisales.entities.request.RequestByID;
import com.belvavia.desimechisales.entities.request.SalesDashboardDetailsRequest;
import com.belvavia.desimechisales.entities.request.ServiceCostRequest;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {
    /**
     * A GET with no body, so the declared Content-type header describes no payload here. It is
     * kept only for consistency with the other calls.
     */
    @GET("GetAllBikeIssue")
    @Headers("Content-type:application/json")
    Call<ParentResponce> GetAllBikeIssue();


    @Headers("Content-type:application/json")
    @POST("GetLeadById")
    Call<GetLeadResponce> GetLeadById(@Body RequestByID requestByID);

    /**
     * The Java name differs from the endpoint path it posts to. Search by the path string when
     * tracing server behaviour. Its request class is also used by GetBikeServicingDetailById.
     */
    @Headers("Content-type:application/json")
    @POST("CreateBikeServicingStatusDetail")
    Call<ParentResponceObj> BikeServiceStatusDetail(@Body BikeServiceDetailStatudRequest bikeServiceDetailStatudRequest);

    /**
     * This call replies with ParentResponce, while the calls around it use ParentResponceObj, so
     * check the response class whenever a path is swapped.
     */
    @Headers("Content-type:application/json")
    @POST("GetAllBikeServicingDetailByPickupAssocaiteId")
    Call<ParentResponce> getBikeServiceDetail(@Body BikeServiceDetailRequest bikeServiceDetailRequest);

    @Headers("Content-type:application/json")
    @POST("GetBikeServicingDetailById")
    Call<ParentResponceObj> GetBikeServicingDetailById(@Body BikeServiceDetailStatudRequest bikeserviceDetailRequest);

    @POST("GenerateOTP")
    Call<OTPResponce> generateOTP(@Body OTPRequest otpRequest);

    @Headers("Content-type:application/json")
    @POST("Login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    @Headers("Content-type:application/json")
    @POST("GetBikeSpecificationByBikeDetailsId")
    Call<ParentResponceObj> GetBikeSpecificationByBikeDetailsId(@Body BikeSpecificationDetialsRequest bikeSpecificationDetialsRequest);

    @Headers("Content-type:application/json")
    @POST("UpdateBikeSpecificationByBikeDetailsID")
    Call<ParentResponceObj> UpdateBikeSpecification(@Body UpdateBikeSpecificationRequest updateBikeSpecification);

    /**
     * createBooking, createLead, Updatelead and UpdateBook all take LeadBookingRequest and return
     * LeadBookingResponce. A field added to either class is therefore sent or parsed by all four
     * endpoints.
     */
    @Headers("Content-type:application/json")
    @POST("BookServiceFromCampaign")
    Call<LeadBookingResponce> createBooking(@Body LeadBookingRequest leadBookingRequest);

    @Headers("Content-type:application/json")
    @POST("CreateLead")
    Call<LeadBookingResponce> createLead(@Body LeadBookingRequest leadBookingRequest);

    /**
     * IsActiveRequest is the shared filter body for campaign, brand, service type, oil brand and
     * oil type lists.
     */
    @POST("GetAllCampaignDetails")
    Call<CampaignDetails> getcampaignDetails(@Body IsActiveRequest isActiveRequest);
    @POST("GetAllBikeBrands")
    Call<BikeBrands> getAllBikeBrands(@Body IsActiveRequest isActiveRequest);
    /**
     * The paths key each lookup by an id from the level before it: brand to model type, model type
     * to engine type, then engine type to colour.
     */
    @Headers("Content-type:application/json")
    @POST("GetModelTypeByBikeBrandId")
    Call<ModelType> GetModelTypeByBikeBrandId(@Body ModelTypeRequest selectedBrandId);
    @Headers("Content-type:application/json")
    @POST("GetEngineTypeByModelTypeId")
    Call<EngineType> GetEngineTypeByModelTypeId(@Body EngineTypeRequest engineTypeRequest);
    /**
     * This posts to the same path as GetBikeColorByBikeBrandEngineTypeId below but parses the
     * reply as BikeColor. Gson fills only the fields each class declares.
     */
    @Headers("Content-type:application/json")
    @POST("GetBikeColorByBikeBrandEngineTypeId")
    Call<BikeColor> GetBikeColorByEngineTypeId(@Body BikeColourRequest bikeColourRequest);
    @Headers("Content-type:application/json")
    @POST("UpdateLead")
    Call<LeadBookingResponce> Updatelead(@Body LeadBookingRequest leadBookingRequest);
    /**
     * Same endpoint and body as GetBikeColorByEngineTypeId, read into ParentResponce instead.
     */
    @Headers("Content-type:application/json")
    @POST("GetBikeColorByBikeBrandEngineTypeId")
    Call<ParentResponce> GetBikeColorByBikeBrandEngineTypeId(@Body BikeColourRequest bikeColourRequest);

    @Headers("Content-type:application/json")
    @POST("UpdateBookServiceFromCampaign")
    Call<LeadBookingResponce> UpdateBook(@Body LeadBookingRequest leadBookingRequest);
    @POST("GetAllServiceType")
    Call<AllServiceType> GetAllServiceType(@Body IsActiveRequest selectedBrandId);
    /**
     * A GET with no body, like GetAllPaymentMode. These calls send no request object at all.
     */
    @GET("GetAllPaymentType")
    Call<AllPayment> GetAllPayment();
    @Headers("Content-type:application/json")
    @POST("GetServiceCostDetailByCostTypeId")
    Call<ServiceCost> GetServiceCostDetail(@Body ServiceCostRequest serviceCostRequest);
    @GET("GetAllPaymentMode")
    Call<AllPaymentMode> GetAllPaymentMode();
    @POST("GetAllOilBrand")
    Call<AllOilBrand> GetAllOilBrand(@Body IsActiveRequest isActiveRequest);
    @POST("GetAllOilType")
    Call<AllOilType> GetAllOilType(@Body IsActiveRequest isActiveRequest);


    @Headers("Content-type:application/json")
    @POST("GetSalesDashboard")
    Call<DashHomeResponse> getDashHome(@Body DashHomeRequest dashHomeRequest);

    @Headers("Content-type:application/json")
    @POST("SalesDashboardDetails")
    Call<ServiceDashBoardDetailsResponce> GetSalesDashboardDetails(@Body SalesDashboardDetailsRequest salesDashboardDetailsRequest);

    @Multipart
    @POST("UploadImage")
    Call<ParentResponceObj> UploadImage(@Part("ImageRequest") ImageRequest imageRequest, @Part MultipartBody.Part image);

}
