/*
 * Shows a preview of one prescription file inside the pager. onCreateView reads a uri and a
 * file-type selection from the arguments and maps the selection through
 * PrescriptionFileTypeIndexMap. It then either loads the uri as a rounded image or shows the file
 * name with a type icon in the file container. onCreateView calls super.onCreateView before
 * anything else, and every later step reads binding, so binding must be set by then.
 * loadImagePreview and the document branch pass opposite flags to G1 for the file container and
 * the image view.
 */
package com.cyravex.agenda.ui.prescription;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.resource.bitmap.x;
import com.cyravex.agenda.databinding.AgendaItemBinding;
import com.cyravex.app.R;
import com.cyravex.core_ui.ViewBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionUploadValidationFragment2 extends ViewBindingFragment<AgendaItemBinding> {
    public static final int INITIAL_POSITION;

    static {
        INITIAL_POSITION = 0;
    }

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false because the root is returned through the binding for the caller to
        // attach.
        View view = inflater.inflate(R.layout.fragment_prescription_upload_validation_preview, group, false);
        // missingId is moved forward before each lookup, so when a child is absent the exception
        // names the first missing view in lookup order: file name, type icon, container, then
        // image view.
        int missingId = R.id.prescription_upload_validation_current_file_name;
        TextView currentFileName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                R.id.prescription_upload_validation_current_file_name);
        if (currentFileName != null) {
            missingId = R.id.prescription_upload_validation_current_file_type;
            ImageView currentFileType = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    R.id.prescription_upload_validation_current_file_type);
            if (currentFileType != null) {
                missingId = R.id.prescription_upload_validation_file_container;
                ConstraintLayout fileContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        R.id.prescription_upload_validation_file_container);
                if (fileContainer != null) {
                    missingId = R.id.prescription_upload_validation_imageView;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.prescription_upload_validation_imageView);
                    if (imageView != null) {
                        return new AgendaItemBinding((ConstraintLayout) view, currentFileName, currentFileType,
                                fileContainer, imageView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The layout is unusable without all four children, so a partial binding is never built.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadImagePreview(Uri imageUri) {
        // Each use of binding goes through checkNotNull, which throws NullPointerException if the
        // method runs while binding is unset.
        ViewBinding loadBinding = binding;
        Intrinsics.checkNotNull(loadBinding);
        // The image is scaled by the h transformation and then by x with a radius derived from
        // screen density.
        com.bumptech.glide.request.a request = com.bumptech.glide.b
                .f(((AgendaItemBinding) loadBinding).prescriptionUploadValidationImageView).n(imageUri);
        // Corner radius of 20dp, converted to pixels
        com.bumptech.glide.load.q[] transformations = {new com.bumptech.glide.load.resource.bitmap.h(),
                new x(com.bumptech.glide.load.h.m1(Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F * 20))};
        // The radius uses the system display metrics, not the fragment's context. For example, at
        // 480 dpi the factor is 480 / 160 = 3, so 3 * 20 = 60.0 is handed to m1.
        com.bumptech.glide.l requestBuilder = (com.bumptech.glide.l) request.u(
                new com.bumptech.glide.load.j(transformations), true);
        ViewBinding targetBinding = binding;
        Intrinsics.checkNotNull(targetBinding);
        requestBuilder.C(((AgendaItemBinding) targetBinding).prescriptionUploadValidationImageView);
        ViewBinding containerBinding = binding;
        Intrinsics.checkNotNull(containerBinding);
        ConstraintLayout fileContainer = ((AgendaItemBinding) containerBinding).prescriptionUploadValidationFileContainer;
        // Passes false for the container and true for the image view, the reverse of what the
        // document branch in onCreateView passes.
        com.bumptech.glide.load.h.G1(fileContainer, false);
        ViewBinding imageBinding = binding;
        Intrinsics.checkNotNull(imageBinding);
        ImageView imageView = ((AgendaItemBinding) imageBinding).prescriptionUploadValidationImageView;
        com.bumptech.glide.load.h.G1(imageView, true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        Bundle arguments = getArguments();
        // selection stays null when there are no arguments or no "result_type" entry, which leads
        // to case -1 below.
        PrescriptionUploadFileTypeSelection selection = null;
        Uri uri;
        if (arguments != null) {
            // The adapter's createFragment stores this value. Missing arguments leave uri null,
            // and no preview branch runs without a uri.
            uri = (Uri) com.bumptech.glide.load.h.n0(arguments, "result_uri", Uri.class);
        } else {
            uri = null;
        }
        Bundle typeArguments = getArguments();
        if (typeArguments != null) {
            selection = (PrescriptionUploadFileTypeSelection) com.bumptech.glide.load.h.n0(typeArguments, "result_type",
                    PrescriptionUploadFileTypeSelection.class);
        }
        int selectionCase;
        // -1 marks that no selection was given. Otherwise the value comes from the table, where
        // ordinals it does not list read 0.
        if (selection == null) {
            selectionCase = -1;
        } else {
            selectionCase = PrescriptionFileTypeIndexMap.$SwitchMap$com$cyravex$agenda$ui$prescription$PrescriptionUploadFileTypeSelection[selection.ordinal()];
        }
        // Cases 1 and 2 both go straight to the image preview when a uri exists. Case 3 decides by
        // content below. Cases 0 and -1, or a null uri, leave the layout as it was inflated.
        if (selectionCase != 1 && selectionCase != 2) {
            if (selectionCase == 3 && uri != null) {
                Context context = requireContext();
                // When the string from f.F passes the B1 test against "image", case 3 shows the
                // file the same way as cases 1 and 2.
                if (kotlin.text.i.B1(androidx.work.impl.model.f.F(uri, context), "image", false)) {
                    loadImagePreview(uri);
                } else {
                    ViewBinding documentViewBinding = binding;
                    Intrinsics.checkNotNull(documentViewBinding);
                    AgendaItemBinding documentBinding = (AgendaItemBinding) documentViewBinding;
                    Context nameContext = requireContext();
                    String fileName = androidx.work.impl.model.f.C(uri, nameContext);
                    // A result of -1 leaves the name whole. Otherwise the name is cut just before
                    // that index, so "scan.pdf" with an index of 4 becomes "scan".
                    int extensionIndex = kotlin.text.i.i1(fileName, ".", 6);
                    if (extensionIndex != -1) {
                        fileName = fileName.substring(0, extensionIndex);
                    }
                    documentBinding.prescriptionUploadValidationCurrentFileName.setText(fileName);
                    Context typeContext = requireContext();
                    // f.F is called again here, not reused from the check above, and its string
                    // picks the icon.
                    String mimeType = androidx.work.impl.model.f.F(uri, typeContext);
                    // The hash comparison only narrows the candidates. equals then confirms the
                    // exact string, so a different string with the same hash falls through to the
                    // hidden-icon path.
                    int hashCode = mimeType.hashCode();
                    fileTypeIcon: {
                        if (hashCode != -1248334925) {
                            // Either of the two word-processor strings sets the doc icon and
                            // passes true to G1. The break then skips the fallback that passes
                            // false.
                            if (hashCode != -1050893613 ? hashCode == 904647503 && mimeType.equals("application/msword")
                                    : mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                                ViewBinding iconBinding = binding;
                                Intrinsics.checkNotNull(iconBinding);
                                ((AgendaItemBinding) iconBinding).prescriptionUploadValidationCurrentFileType
                                        .setImageResource(R.drawable.ic_file_doc);
                                ViewBinding typeBinding = binding;
                                Intrinsics.checkNotNull(typeBinding);
                                ImageView fileTypeView = ((AgendaItemBinding) typeBinding).prescriptionUploadValidationCurrentFileType;
                                com.bumptech.glide.load.h.G1(fileTypeView, true);
                                break fileTypeIcon;
                            }
                        } else if (mimeType.equals("application/pdf")) {
                            ViewBinding iconBinding = binding;
                            Intrinsics.checkNotNull(iconBinding);
                            ((AgendaItemBinding) iconBinding).prescriptionUploadValidationCurrentFileType
                                    .setImageResource(R.drawable.ic_file_pdf);
                            ViewBinding typeBinding = binding;
                            Intrinsics.checkNotNull(typeBinding);
                            ImageView fileTypeView = ((AgendaItemBinding) typeBinding).prescriptionUploadValidationCurrentFileType;
                            com.bumptech.glide.load.h.G1(fileTypeView, true);
                            break fileTypeIcon;
                        }
                        // Unknown document type: no icon
                        ViewBinding hiddenBinding = binding;
                        Intrinsics.checkNotNull(hiddenBinding);
                        ImageView fileTypeView = ((AgendaItemBinding) hiddenBinding).prescriptionUploadValidationCurrentFileType;
                        com.bumptech.glide.load.h.G1(fileTypeView, false);
                    }
                    // Runs after every icon outcome, including the fallback, and sets the
                    // container and image view the opposite way to loadImagePreview.
                    ViewBinding containerBinding = binding;
                    Intrinsics.checkNotNull(containerBinding);
                    ConstraintLayout fileContainer = ((AgendaItemBinding) containerBinding).prescriptionUploadValidationFileContainer;
                    com.bumptech.glide.load.h.G1(fileContainer, true);
                    ViewBinding imageBinding = binding;
                    Intrinsics.checkNotNull(imageBinding);
                    ImageView imageView = ((AgendaItemBinding) imageBinding).prescriptionUploadValidationImageView;
                    com.bumptech.glide.load.h.G1(imageView, false);
                }
            }
        } else if (uri != null) {
            loadImagePreview(uri);
        }
        // Returns the root from the binding made in inflateViewBinding, not the result of
        // super.onCreateView.
        ViewBinding rootBinding = binding;
        Intrinsics.checkNotNull(rootBinding);
        ConstraintLayout root = ((AgendaItemBinding) rootBinding).rootView;
        return root;
    }
}
