/*
 * Declares the in-process EJB view of the access-control facade. For aplicacao, funcionalidade,
 * operacao, perfil and usuario it offers create, alter, DTO search, entity search and deactivate.
 * Users also get filtered searches and password changes, and there are authentication methods and
 * an application lookup by code. Every method declares PassaportInvalidoException,
 * NegocioException and SistemaException. Being @Local, callers in the same application pass and
 * receive objects by reference, without the container copying them.
 */
package br.gov.pa.controleacesso.facade;

import br.gov.pa.controleacesso.dto.AplicacaoDto;
import br.gov.pa.controleacesso.dto.BuscaUsuarioDto;
import br.gov.pa.controleacesso.dto.FuncionalidadeDto;
import br.gov.pa.controleacesso.dto.OperacaoDto;
import br.gov.pa.controleacesso.dto.PerfilDto;
import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Funcionalidade;
import br.gov.pa.controleacesso.entity.Operacao;
import br.gov.pa.controleacesso.entity.Perfil;
import br.gov.pa.controleacesso.entity.Usuario;
import br.gov.prodepa.exception.NegocioException;
import br.gov.prodepa.exception.SistemaException;
import br.gov.prodepa.exception.security.PassaportInvalidoException;

import java.util.List;

import javax.ejb.Local;

/**
 * Covers much more than ControleAcessoFacadeRemote, which has no create, alter or deactivate
 * methods; autorizar and buscarUsuarioPorId, in turn, appear only on the remote view.
 */
@Local
public interface ControleAcessoFacadeLocal {

	/* Aplicaçao */
	public AplicacaoDto cadastrarAplicacao(final AplicacaoDto aplicacao) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * Each entity group uses one DTO type both as the input for writes and as the filter for
	 * searches.
	 */
	public AplicacaoDto alterarAplicacao(final AplicacaoDto aplicacao) throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<AplicacaoDto> buscarAplicacaoDto(final AplicacaoDto aplicacao)throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * The entity search takes the same DTO filter as its Dto twin but returns JPA entity types
	 * instead of DTOs.
	 */
	public List<Aplicacao> buscarAplicacaoEntity(final AplicacaoDto aplicacao)throws PassaportInvalidoException,NegocioException,SistemaException;
	public AplicacaoDto desativarAplicacao(final AplicacaoDto aplicacao) throws PassaportInvalidoException,NegocioException,SistemaException;
	
	/* Funcionalidade */
	public FuncionalidadeDto cadastrarFuncionalidade(final FuncionalidadeDto funcionalidade) throws PassaportInvalidoException,NegocioException,SistemaException;
	public FuncionalidadeDto alterarFuncionalidade(final FuncionalidadeDto funcionalidade) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * Same pattern as the Aplicacao group: DTO and entity search variants share one filter type.
	 */
	public List<FuncionalidadeDto> buscarFuncionalidadeDto(final FuncionalidadeDto funcionalidade)throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<Funcionalidade> buscarFuncionalidadeEntity(final FuncionalidadeDto funcionalidade)throws PassaportInvalidoException,NegocioException,SistemaException;
	public FuncionalidadeDto desativarFuncionalidade(final FuncionalidadeDto funcionalidade) throws PassaportInvalidoException,NegocioException,SistemaException;	
	
	/* Operação */
	public OperacaoDto cadastrarOperacao(final OperacaoDto operacao) throws PassaportInvalidoException,NegocioException,SistemaException;
	public OperacaoDto alterarOperacao(final OperacaoDto operacao) throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<OperacaoDto> buscarOperacaoDto(final OperacaoDto operacao)throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<Operacao> buscarOperacaoEntity(final OperacaoDto operacao)throws PassaportInvalidoException,NegocioException,SistemaException;
	public OperacaoDto desativarOperacao(final OperacaoDto operacao) throws PassaportInvalidoException,NegocioException,SistemaException;

	/* Perfil */
	public PerfilDto cadastrarPerfil(final PerfilDto perfil) throws PassaportInvalidoException,NegocioException,SistemaException;
	public PerfilDto alterarPerfil(final PerfilDto perfil) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * The perfil searches follow the same shape, with PerfilDto as the filter for both result
	 * types.
	 */
	public List<PerfilDto> buscarPerfilDto(final PerfilDto perfil)throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<Perfil> buscarPerfilEntity(final PerfilDto perfil)	throws PassaportInvalidoException, NegocioException,SistemaException;
	public PerfilDto desativarPerfil(final PerfilDto perfil) throws PassaportInvalidoException,NegocioException,SistemaException;
	
	/* Usuário */
	public UsuarioDto cadastrarUsuario(final UsuarioDto usuario) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto alterarUsuario(final UsuarioDto usuario) throws PassaportInvalidoException, NegocioException,SistemaException;
	public List<UsuarioDto> buscarUsuarioDto(final UsuarioDto usuario) throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<Usuario> buscarUsuarioEntity(final UsuarioDto usuario) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * These two user searches take a BuscaUsuarioDto filter instead of a UsuarioDto.
	 * buscarUsuarioDtoPorAplicacao is also on the remote view, and buscarUsuario is only here.
	 */
	public List<UsuarioDto> buscarUsuarioDtoPorAplicacao(final BuscaUsuarioDto filtro) throws PassaportInvalidoException, NegocioException,SistemaException;
	public List<UsuarioDto> buscarUsuario(final BuscaUsuarioDto filtro) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto desativarUsuario(final UsuarioDto usuario) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * alterarSenha and resetarSenha have the same signature: the target user as UsuarioDto plus
	 * the new password, with no old password parameter. The SOAP endpoint authenticates with the
	 * old password before it calls the service's alterarSenha.
	 */
	public UsuarioDto alterarSenha(final UsuarioDto usuario, final String senhaNova) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto resetarSenha(final UsuarioDto usuario, final String senhaNova) throws PassaportInvalidoException,NegocioException,SistemaException;
	
	/* AUTENTICAÇÃO */
	public Usuario autenticar(final Aplicacao aplicacao, final String login, final String senha) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * Authentication comes in three forms: autenticar returns the entity, autenticarDto returns a
	 * DTO, and the overload below takes the application's long id for callers that hold no
	 * Aplicacao entity.
	 */
	public UsuarioDto autenticarDto(final Aplicacao aplicacao, final String login, final String senha) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto autenticarDto(final long idAplicacao, final String login, final String senha) throws PassaportInvalidoException,NegocioException,SistemaException;
	
	/* Consulta Auxiliar */
	public Aplicacao buscarAplicacaoPorCodigo(final int codigo)throws PassaportInvalidoException,NegocioException,SistemaException;
	
	/* SENHA GLOBAL */
	public UsuarioDto alterarSenhaGlobal(final UsuarioDto usuario, final String senhaNova) throws PassaportInvalidoException,NegocioException,SistemaException;
}
