/*
 * A two-parameter coroutine body that runs one of two jobs, chosen by which constructor built it.
 * Kind 0, built by PagerNode.fetch, launches two children in the scope it receives: a LaunchedTask
 * with the node, coordinator and rectangle provider, and a SuspendBlock with the node and request
 * lambda. Kind 1 saves the user's API token, hands the user to AppUserService, records it as
 * currentUser and then has the service update device parameters. invoke first calls create to get
 * a fresh instance bound to the scope and continuation, then runs invokeSuspend on that instance.
 */
package app.compose.coroutines;

import android.content.Context;

import androidx.compose.ui.node.NodeCoordinator;

import tasks.LaunchedTask;

import tasks.SuspendBlock;

import com.garnoro.close.model.AppUser;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLambda;

import profile.setup.FragmentViewModelLambda;

import async.Launcher;
import kotlinx.coroutines.CoroutineScope;

import functions.BinaryFunction;
import functions.Producer;
import functions.UnaryFunction;

import storage.TokenStore;

import app.chat.sync2.AppUserService;

public final class FetchCoroutine extends CoroutineLambda implements BinaryFunction {
    // 0: launches the node's bring-into-view jobs; 1: stores the given user in the service
    public final int kind;
    /**
     * Kind 0 stores the PagerNode here, and kind 1 stores the AppUser.
     */
    public final Object subject;
    /**
     * Kind 0 stores the NodeCoordinator here, and kind 1 stores the Context.
     */
    public final Object source;
    public final kotlin.jvm.functions.Function0 provider;
    public final kotlin.Function handler;
    /**
     * Not final because kind 0 only receives its CoroutineScope in create. Kind 1 holds the
     * AppUserService from its constructor instead.
     */
    public Object target;

    /**
     * Kind 0 constructor: target stays null until create copies the scope into the new instance.
     */
    public FetchCoroutine(PagerNode pagerNode, NodeCoordinator nodeHolder, FragmentViewModelLambda fragmentViewModelLambda, androidx.compose.material3.k1_2 requestLambda, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.subject = pagerNode;
        this.source = nodeHolder;
        this.provider = fragmentViewModelLambda;
        this.handler = requestLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    FetchCoroutine fetchCoroutine = new FetchCoroutine((PagerNode) this.subject, (NodeCoordinator) source, (FragmentViewModelLambda) provider, (androidx.compose.material3.k1_2) this.handler, continuation);
                    // Keeps the scope passed as obj so invokeSuspend can launch both children into
                    // it.
                    fetchCoroutine.target = obj;
                    return fetchCoroutine;
                }
            default:
                {
                    // Kind 1 ignores obj and copies its own fields, including the service held in
                    // target, into the new instance.
                    AppUserService service = (AppUserService) this.target;
                    AppUser user = (AppUser) this.subject;
                    Context context = (Context) source;
                    UnaryFunction onUpdated = (UnaryFunction) this.handler;
                    return new FetchCoroutine(service, user, context, provider, onUpdated, continuation);
                }
        }
    }

    @Override
    public final Object invoke(Object a2, Object b2) {
        int currentKind = kind;
        CoroutineScope scope = (CoroutineScope) a2;
        Continuation continuation = (Continuation) b2;
        switch (currentKind) {
            case 0:
                // Kind 0 returns what invokeSuspend returns, which is the second launch's result.
                // Kind 1 below always returns Unit, whatever invokeSuspend produced.
                return ((FetchCoroutine) create(scope, continuation)).invokeSuspend(kotlin.y_2.a);
            default:
                {
                    FetchCoroutine fetchCoroutine = (FetchCoroutine) create(scope, continuation);
                    kotlin.Unit unit = kotlin.y_2.a;
                    fetchCoroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int currentKind = kind;
        kotlin.Function handler = this.handler;
        kotlin.jvm.functions.Function0 provider = this.provider;
        Object source = this.source;
        Object subject = this.subject;
        switch (currentKind) {
            case 0:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    com.bumptech.glide.c_2.G($result);
                    CoroutineScope $this$launch = (CoroutineScope) this.target;
                    PagerNode pagerNode = (PagerNode) subject;
                    // The first launch's result is discarded; only the second one is passed back
                    // to the caller.
                    Launcher.launch($this$launch, null, null, new LaunchedTask(pagerNode, (NodeCoordinator) source, (FragmentViewModelLambda) provider, null, 16), 3);
                    return Launcher.launch($this$launch, null, null, new SuspendBlock(6, pagerNode, (androidx.compose.material3.k1_2) handler, null), 3);
                }
            default:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    com.bumptech.glide.c_2.G($result);
                    AppUserService service = (AppUserService) this.target;
                    // The token is saved first, then the user is set on the service and in
                    // currentUser. Device parameters are updated last, after the user is in place.
                    TokenStore tokenStore = service.tokenStore;
                    AppUser user = (AppUser) subject;
                    tokenStore.saveApiToken(user);
                    service.setAppUser(user);
                    service.currentUser = user;
                    service.updateDeviceParameters((Context) source, provider, (UnaryFunction) handler);
                    return kotlin.y_2.a;
                }
        }
    }

    /**
     * Kind 1 constructor: create copies these same fields into each fresh instance.
     */
    public FetchCoroutine(AppUserService service, AppUser user, Context context, kotlin.jvm.functions.Function0 provider, UnaryFunction onUpdated, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = service;
        this.subject = user;
        this.source = context;
        this.provider = provider;
        this.handler = onUpdated;
    }
}
