/*
 * Builds a runtime permission request in steps. A constructor fixes the PermissionX mediator for a
 * fragment or an activity, the permission methods append to one list, and request hands that whole
 * list to the mediator together with the callback. The extra method names near the end all forward
 * to those two steps, so chains written with them behave the same.
 */
package app.support.compat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One runtime permission request through PermissionX: the permissions are collected first, then
 * {@link #request} asks for them and calls back with whether all were granted, the granted list
 * and the denied list.
 */
public class PermissionRequest2 {
    private final PermissionMediator mediator;
    /**
     * This list only grows. Names keep their order, duplicates are kept, and calling request again
     * asks for everything collected so far.
     */
    private final List<String> permissions = new ArrayList<>();

    PermissionRequest2(@NonNull Fragment fragment) {
        // The constructors are package-private, so instances are made from inside
        // app.support.compat.
        mediator = PermissionX.init(fragment);
    }

    PermissionRequest2(@NonNull FragmentActivity activity) {
        mediator = PermissionX.init(activity);
    }

    public PermissionRequest2 permissions(String... permissions) {
        return permissions(Arrays.asList(permissions));
    }

    public PermissionRequest2 permissions(List<String> permissions) {
        // addAll copies the elements, so later changes to the caller's list have no effect here.
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(RequestCallback callback) {
        mediator.permissions(permissions).request(callback);
    }

    // Other names the screens call.

    public PermissionRequest2 withPermissions(String... permissions) {
        return permissions(permissions);
    }

    public PermissionRequest2 withPermissions(List<String> permissions) {
        return permissions(permissions);
    }

    public PermissionRequest2 setScheduler(String... permissions) {
        return permissions(permissions);
    }

    public PermissionRequest2 subscribeOn(String... permissions) {
        return permissions(permissions);
    }

    public PermissionRequest2 observeOn(String... permissions) {
        return permissions(permissions);
    }

    public PermissionRequest2 compose(String... permissions) {
        return permissions(permissions);
    }

    /**
     * Works the same as request, and the callback is passed on untouched.
     */
    public void subscribe(RequestCallback callback) {
        request(callback);
    }
}
